/*
 * Builds a fixed attribute map once at construction: the app version, a platform label taken from
 * the store, the Android SDK level as text and a constant SDK version string.
 */
package attributes

import app.heif.FileLocator
import android.os.Build
import billing.model.AppInfo
import com.revenuecat.purchases.Store

class AppAttributes(
    appInfo: AppInfo,
    @Suppress("UNUSED_PARAMETER") fileLocator: FileLocator
) : AttributeSource {
    override val attributes: Map<String, AttributeValue> = mapOf(
        "app_version" to AttributeValue.StringValue(appInfo.version),
        "platform" to AttributeValue.StringValue(
            when (appInfo.store) {
                // Only the Amazon store maps to "amazon"; every other store value yields
                // "android".
                Store.AMAZON -> "amazon"
                else -> "android"
            }
        ),
        "platform_version" to AttributeValue.StringValue(
            Build.VERSION.SDK_INT.toString()
        ),
        "sdk_version" to AttributeValue.StringValue("10.24.0")
    )
}
