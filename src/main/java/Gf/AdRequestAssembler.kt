/*
 * Builds an AdRequest2 in three steps: it fetches raw key-values from the providers, filters and
 * cleans them, then appends advertising parameters. assemble hands the fetcher an
 * AdRequestCallback that shares a flag with it. The callback sets that flag when a provider fails,
 * and assemble reads the flag after fetch returns. Under the SkipAd policy a failure drops the
 * whole request with null; otherwise the values that came back are used.
 */
package Gf

import ads.events.AdEventSink
import app.ads.AdSlot
import ads.policy.FailurePolicy
import ads.providers.ProviderFetcher
import kotlin.jvm.internal.Ref
import kotlin.time.Clock

class AdRequestAssembler(
    providers: List<Any>,
    private val ppid: String,
    private val advertisingParams: AdvertisingParams,
    val events: AdEventSink,
    private val failurePolicy: FailurePolicy,
) {
    val clock: Clock = Clock.System
    private val providerFetcher = ProviderFetcher(providers, DefaultFetchConfig)

    suspend fun assemble(
        placementId: String,
        adUnit: String,
        sizes: List<AdSlot>,
        providerKeys: List<String>,
        contentUrl: String?,
    ): AdRequest2? {
        // Starts false and is set to true only by the callback's failure branch.
        val providerFailed = Ref.BooleanRef()
        val raw = providerFetcher.fetch(AdRequestCallback(providerFailed, this, placementId, adUnit))
        if (providerFailed.element) {
            if (failurePolicy == FailurePolicy.SkipAd) {
                return null
            }
        }
        val normalized = normalizeParams(raw, providerKeys)
        return AdRequest2(placementId, adUnit, sizes, normalized, contentUrl, ppid)
    }

    suspend fun normalizeParams(
        keyValues: Map<String, String>,
        allowedKeys: List<String>,
    ): Map<String, String> {
        var input = keyValues

        // An empty allow-list means no filtering, so every key passes.
        if (allowedKeys.isNotEmpty()) {
            input =
                input.filterTo(LinkedHashMap()) { (key, _) ->
                    key in allowedKeys
                }
        }
        // Each value first loses every match of removed, then has each match of replacedBySpace
        // turned into one space, and is finally trimmed.
        val cleaned =
            input.mapValues { (_, value) ->
                val stripped = KeyValuePatterns.removed.replace(value, "")
                KeyValuePatterns.replacedBySpace.replace(stripped, " ").trim()
            }
        // Values left empty by cleaning are dropped; for example, a value made only of whitespace
        // ends up "" and is removed.
        val sanitized =
            cleaned.filterTo(LinkedHashMap()) { (_, value) ->
                value.isNotEmpty()
            }
        val advertisingParams = advertisingParams.buildParams()
        // On a shared key the advertising value wins, because in + the right-hand map overrides
        // the left.
        return sanitized + advertisingParams
    }
}
