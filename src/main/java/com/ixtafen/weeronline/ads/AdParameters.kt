/*
 * Gathers ad-request targeting from the app, the device, consent, the place being viewed and the
 * current news article, and turns the requested keys into a Bundle. setAppBundle and requestAdId
 * must run before the app version, bundle id and advertising id have values; until then those keys
 * are left out of every bundle. Callers set and clear the news article, which feeds both the news
 * keys and the content URL. Consent purposes, the selected place and the ppid are read afresh on
 * each call, and feature flags come from remote config with a fallback default.
 */
package com.ixtafen.weeronline.ads

import android.content.Context
import android.os.Build
import android.os.Bundle
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.ixtafen.weeronline.data.models.NewsArticle
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace
import com.ixtafen.weeronline.support.DispatcherProvider
import com.ixtafen.weeronline.support.RemoteConfig
import com.ixtafen.weeronline.support.RemoteConfig.Config
import com.ixtafen.weeronline.ui.ads.AdBundleGeneratorParams
import com.ixtafen.weeronline.ui.ads.AdHelper
import com.ixtafen.weeronline.ui.ads.AdKeys
import com.ixtafen.weeronline.ui.ads.AdViewType
import dalvatia.network.ads.ppid.PPIDGenerator
import dalvatia.network.consent.ConsentManager
import java.util.Locale
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The targeting of the app's ad requests: app, device and consent keys, the place being viewed and
 * the news article being read, with the advertising id and the ppid.
 */
class AdParameters(
    private val currentViewedPlace: CurrentViewedPlace,
    private val consentManager: ConsentManager,
    private val dispatcherProvider: DispatcherProvider,
    private val ppidGenerator: PPIDGenerator,
) : AdHelper {
    /**
     * Both stay null until setAppBundle runs, so APP_VERSION and BUNDLE_ID drop out of bundles
     * before then.
     */
    private var appBundle: String? = null
    private var appVersion: String? = null
    /**
     * Held from setNewsArticleBundle until clearNewsArticleBundle; while it is null, the news keys
     * and the content URL are empty.
     */
    private var newsArticle: NewsArticle? = null

    /** Null until requestAdId has read the advertising id. */
    override var adId: String? = null
        private set

    /**
     * Each read makes a new generate call; nothing in this class caches the result.
     */
    override val ppId: String
        get() = ppidGenerator.generate()

    override val useAdaptiveAdSize: Boolean
        get() = remoteBoolean(Config.UseAdaptiveAdSize)

    override val useMelvoVia: Boolean
        get() = remoteBoolean(Config.UseMelvoViaSdk)

    override val stickyBannerEnabled: Boolean
        get() = remoteBoolean(Config.StickyBannerEnabled)

    /** Without IAB purpose 1 (store and read on the device) no ad may use the device. */
    override val hasNoUserAdConsent: Boolean
        get() = 1 !in consentManager.consentData.purposeIds

    fun setAppBundle(context: Context) {
        appBundle = context.packageName
        // If reading the package info fails, appVersion stays null and nothing is thrown.
        appVersion = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
    }

    fun setNewsArticleBundle(article: NewsArticle) {
        newsArticle = article
    }

    fun clearNewsArticleBundle() {
        newsArticle = null
    }

    override suspend fun requestAdId(context: Context, onSuccess: (() -> Unit)?, onFailure: (() -> Unit)?) {
        // The lookup runs on the io dispatcher, and any exception it throws is logged and turned
        // into null.
        val id = withContext(dispatcherProvider.io) {
            runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context).id }
                .onFailure { Timber.w(it, "advertising id unavailable") }
                .getOrNull()
        }
        // A null id keeps any earlier adId and only calls onFailure, which may be null and then
        // does nothing.
        if (id != null) {
            adId = id
            onSuccess?.invoke()
        } else {
            onFailure?.invoke()
        }
    }

    /** Each requested key that has a value; keys without one are left out. */
    override fun generateAdBundle(params: AdBundleGeneratorParams): Bundle {
        val values = knownValues(params.adType)
        return Bundle().apply {
            // For example, IFA and UDID are skipped until requestAdId has stored an id, and news
            // keys are skipped while no article is set.
            params.adKeyValues.forEach { key -> values[key]?.let { putString(key, it) } }
        }
    }

    /**
     * Non-empty only when an article with a slug is set and the view type asks for the article
     * title key; otherwise the empty string.
     */
    override fun getContentUrl(adViewType: AdViewType): String =
        newsArticle?.slug?.takeIf { adViewType.keyValues.contains(AdKeys.News.NEWS_ARTICLE_TITLE) }
            ?.let { "https://www.weather.example/nieuws/$it" }
            .orEmpty()

    /**
     * The map is rebuilt on every call, so consent and the selected place are read at request
     * time; page becomes the PAGE value.
     */
    private fun knownValues(page: String): Map<String, String?> {
        val purposes = consentManager.consentData.purposeIds
        val place = currentViewedPlace.selectedPlace?.place
        val article = newsArticle
        return mapOf(
            AdKeys.General.APP_VERSION to appVersion,
            AdKeys.General.BUNDLE_ID to appBundle,
            AdKeys.General.LANGUAGE to Locale.getDefault().language,
            AdKeys.General.USER_AGENT to "Android ${Build.VERSION.RELEASE}; ${Build.MODEL}",
            AdKeys.General.IFA to adId,
            AdKeys.General.UDID to adId,
            AdKeys.General.PAGE to page,
            // IAB purposes: 1 stores on the device, 3 and 4 personalise ads, 2 and 7 serve and measure them.
            AdKeys.Tcf.CONSENT to yesNo(1 in purposes),
            AdKeys.Tcf.PA_ADS to yesNo(purposes.containsAll(listOf(1, 3, 4))),
            AdKeys.Tcf.NPA_ADS to yesNo(purposes.containsAll(listOf(1, 2, 7))),
            AdKeys.Destination.CITY to place?.name,
            AdKeys.Destination.PROVINCE to place?.adminName,
            AdKeys.Destination.COUNTRY to place?.countryName,
            AdKeys.Destination.CONTINENT to place?.continentName,
            AdKeys.Destination.IS_WINTER_SPORT to place?.isWinterSport?.toString(),
            AdKeys.News.NEWS_ARTICLE_TITLE to article?.title,
            AdKeys.News.NEWS_ARTICLE_TAG to article?.tags?.mapNotNull { it.slug }?.joinToString(","),
            AdKeys.News.NEWS_ARTICLE_DESTINATION to article?.slug,
        )
    }

    private fun yesNo(value: Boolean) = if (value) AdKeys.Tcf.YES else AdKeys.Tcf.NO

    // If remote config cannot be initialised, the configured default decides.
    private fun remoteBoolean(config: Config): Boolean =
        try {
            // Only these two errors from a failed RemoteConfig setup are caught; other exceptions
            // propagate, and the default must be a Boolean or the cast throws.
            RemoteConfig.remoteConfigInstance.getBoolean(config.parameterName)
        } catch (e: ExceptionInInitializerError) {
            Timber.e(e)
            config.defaultValue as Boolean
        } catch (e: NoClassDefFoundError) {
            Timber.e(e)
            config.defaultValue as Boolean
        }
}
