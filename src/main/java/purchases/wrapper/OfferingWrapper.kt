/*
 * Adapts an f_2 to Offering, reading identifier from the wrapped object on every access instead of
 * copying it.
 */
package purchases.wrapper

import com.revenuecat.purchases.f_2
import com.revenuecat.purchases.kmp.models.Offering

internal class OfferingWrapper(val wrapped: f_2) : Offering {
    override val identifier: String
        get() = wrapped.a
}
