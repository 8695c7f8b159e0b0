package com.ixtafen.weeronline.support

import android.content.SharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The app's Firebase Remote Config: every parameter with its in-app default, and the fetch done at
 * startup.
 */
object RemoteConfig {

    enum class Config(val parameterName: String, val defaultValue: Any) {
        AdSegment("ad_segment", "default"),
        AdUnitInterstitial("ad_unit_interstitial", "/1234567/weeronline_app/interstitial"),
        IpnAdsSdkDetailSunGraph("ipn_ads_sdk_detail_sun_graph", false),
        RadarApi("radar_api", "https://radar-api.example/"),
        StickyBannerEnabled("sticky_banner_enabled", true),
        SubscriptionPriceIncreaseNotice("subscription_price_increase_notice", "[]"),
        TorrobexEnabled("torrobex_enabled", false),
        UseAdaptiveAdSize("use_adaptive_ad_size", true),
        UseInterstitialMelvoViaSdk("use_interstitial_melvo_via_sdk", false),
        UseMelvoViaSdk("use_melvo_via_sdk", false),
        VueCampaign("vue_campaign", false),
    }

    /** The time of the last successful activation, kept across app starts. */
    private const val KEY_LAST_ACTIVATED = "remote_config_last_activated"

    val remoteConfigInstance: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance().apply {
            setDefaultsAsync(Config.entries.associate { it.parameterName to it.defaultValue })
        }
    }

    fun getRemoteConfig(): FirebaseRemoteConfig = remoteConfigInstance

    /**
     * Fetches and activates the remote values; returns whether new values were activated. The
     * defaults stay in force when the fetch fails.
     */
    suspend fun setupRemoteConfig(sharedPreferences: SharedPreferences): Boolean {
        val activated = suspendCancellableCoroutine { continuation ->
            remoteConfigInstance.fetchAndActivate().addOnCompleteListener { task ->
                continuation.resume(task.isSuccessful && task.result == true)
            }
        }
        if (activated) {
            sharedPreferences.edit().putLong(KEY_LAST_ACTIVATED, System.currentTimeMillis()).apply()
        }
        return activated
    }
}

/**
 * Reads remote config values by parameter; the parameter's default is used when the config can't
 * be read.
 */
interface RemoteConfigReader {
    fun boolean(config: RemoteConfig.Config): Boolean
    fun string(config: RemoteConfig.Config): String
}

object FirebaseRemoteConfigReader : RemoteConfigReader {
    override fun boolean(config: RemoteConfig.Config): Boolean =
        runCatching { RemoteConfig.remoteConfigInstance.getBoolean(config.parameterName) }
            .getOrElse { config.defaultValue as Boolean }

    override fun string(config: RemoteConfig.Config): String =
        runCatching { RemoteConfig.remoteConfigInstance.getString(config.parameterName) }
            .getOrElse { config.defaultValue as String }
}
