/*
 * Decides whether an interstitial ad may be shown and keeps in settings the data needed to space
 * showings out. shouldShowAd returns false at the first failing check, in order: the ad-free flag,
 * the remote enable switch, a minimum app session length, then optional capping. recordAdShown
 * writes the flag and timestamp that the capping check reads, so it must be called after each ad
 * is shown or capping never applies.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.ixtafen.weeronline.mainkmp.ads.interstitial

import com.russhwolf.settings.Settings
import com.ixtafen.weeronline.mainkmp.appcore.session.AppSessionInfo
import dalvatia.network.remoteconfig.RemoteConfig
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class InterstitialAdVisibility(
    private val remoteConfig: RemoteConfig,
    private val settings: Settings,
    private val clock: Clock,
    private val appSessionInfo: AppSessionInfo,
) {
    fun recordAdShown() {
        settings.putBoolean(WAS_AD_SHOWN_LAST_TIME_KEY, true)
        settings.putLong(LAST_SHOWN_TIME_KEY, clock.now().toEpochMilliseconds())
    }

    fun shouldShowAd(isAdFree: Boolean): Boolean {
        if (isAdFree) return false

        val enabled = remoteConfig.getBoolean("interstitial_enabled")
        if (!enabled) return false

        val sessionInterval = remoteConfig.getLong("interstitial_app_session_interval").toDuration(DurationUnit.MILLISECONDS)
        val appSessionDuration = appSessionInfo.sessionDuration
        if (appSessionDuration < sessionInterval) return false

        val isCappingEnabled = remoteConfig.getBoolean("interstitial_inapp_capping_enabled")
        if (isCappingEnabled) {
            val now = clock.now().toEpochMilliseconds()
            val lastShownTime = settings.getLong(LAST_SHOWN_TIME_KEY, 0L)
            val wasAdShownLastTime = settings.getBoolean(WAS_AD_SHOWN_LAST_TIME_KEY, false)
            val cappingInterval = remoteConfig.getLong("interstitial_interval")

            // Capping applies only once a showing was recorded. Both times are epoch milliseconds,
            // so with an interval of 60000, a showing at 1000 and now at 40000, the gap of 39000
            // is below 60000 and the ad is blocked.
            if (wasAdShownLastTime && now - lastShownTime < cappingInterval) {
                return false
            }
        }

        return true
    }

    companion object {
        private const val WAS_AD_SHOWN_LAST_TIME_KEY = "interstitial_was_ad_shown"
        private const val LAST_SHOWN_TIME_KEY = "interstitial_last_shown_time"
    }
}
