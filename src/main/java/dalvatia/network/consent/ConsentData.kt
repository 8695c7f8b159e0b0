/*
 * Consent snapshot: all and enabled service ids, ordered purpose ids, screen status and an
 * optional provider id.
 */
package dalvatia.network.consent

import consent.ScreenState
import java.util.LinkedHashSet

interface ConsentData {
    val serviceIds: Set<String>
    val purposeIds: LinkedHashSet<Int>
    val enabledServiceIds: Set<String>
    val status: ScreenState
    val consentProviderId: String?
}
