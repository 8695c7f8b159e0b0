/*
 * Declares the ad settings, bundle building and content URL lookup that the ads UI depends on, and
 * provides them to composables through LocalAdHelper.
 */
package com.ixtafen.weeronline.ui.ads

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

interface AdHelper {
    val useAdaptiveAdSize: Boolean
    val useMelvoVia: Boolean
    val adId: String?
    val ppId: String
    val stickyBannerEnabled: Boolean
    val hasNoUserAdConsent: Boolean

    suspend fun requestAdId(
        context: Context,
        onSuccess: (() -> Unit)? = null,
        onFailure: (() -> Unit)? = null,
    )

    fun generateAdBundle(params: AdBundleGeneratorParams): Bundle

    fun getContentUrl(adViewType: AdViewType): String
}

/**
 * Has no default: reading it without a provider higher in the composition throws.
 */
val LocalAdHelper: ProvidableCompositionLocal<AdHelper> =
    staticCompositionLocalOf<AdHelper> {
        error("The local was not initialized properly")
    }
