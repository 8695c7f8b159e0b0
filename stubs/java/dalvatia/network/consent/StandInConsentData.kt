// Stand-in for the consent SDK's data (the shared module's Didomi consent plugin, which isn't built): the choice that the Didomi stand-in stored.
package dalvatia.network.consent

import android.content.Context
import androidx.preference.PreferenceManager
import consent.ScreenState
import io.didomi.sdk.Didomi

/**
 * Reads what the user chose in the notice: the IAB purposes string and TC string that the notice
 * stored in the default shared preferences, and the vendors it enabled.
 */
class StandInConsentData(context: Context, private val didomi: Didomi = Didomi.getInstance()) : ConsentData {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
    private val purposeString: String? get() = preferences.getString("IABTCF_PurposeConsents", null)

    override val serviceIds: Set<String> get() = didomi.userStatus.vendors.global.enabled
    override val enabledServiceIds: Set<String> get() = didomi.userStatus.vendors.global.enabled

    /** 1-based positions of the granted purposes: "0110" gives {2, 3}. */
    override val purposeIds: LinkedHashSet<Int>
        get() = purposeString.orEmpty().withIndex().filter { it.value == '1' }.mapTo(LinkedHashSet()) { it.index + 1 }

    override val status: ScreenState
        get() = purposeString.let {
            when {
                it == null -> ScreenState.Unknown
                it.length >= 11 && it.take(11).all { p -> p == '1' } -> ScreenState.Full
                '1' in it -> ScreenState.Partial
                else -> ScreenState.NoConsent
            }
        }

    override val consentProviderId: String? get() = preferences.getString("IABTCF_TCString", null)
}
