/*
 * Consent contract: exposes state as a StateFlow, events as a SharedFlow and the current data, and
 * shows the consent form or privacy options on an activity.
 */
package dalvatia.network.consent

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ConsentManager {
    val consentInformation: StateFlow<ConsentState>
    val consentEvents: SharedFlow<ConsentEvent>
    val consentData: ConsentData

    fun showConsentForm(activity: FragmentActivity)

    fun showPrivacyOptions(activity: FragmentActivity)
}
