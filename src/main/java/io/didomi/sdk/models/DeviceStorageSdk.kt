package io.didomi.sdk.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Model that contains the name and the use of a device storage SDK
 */
@Keep
data class DeviceStorageSdk(
    @SerializedName("name")
    val name: String?,
    @SerializedName("use")
    val use: String?
)
