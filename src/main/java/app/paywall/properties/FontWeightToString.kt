/*
 * Maps each FontWeight value to a lowercase string, so callers need not handle unknown weights.
 */
package app.paywall.properties

import com.revenuecat.purchases.paywalls.components.properties.FontWeight

object FontWeightToString : (FontWeight) -> String {
  override fun invoke(value: FontWeight): String {
    return when (value) {
      FontWeight.EXTRA_LIGHT -> "extra_light"
      FontWeight.THIN -> "thin"
      FontWeight.LIGHT -> "light"
      FontWeight.REGULAR -> "regular"
      FontWeight.MEDIUM -> "medium"
      // SEMI_BOLD yields "semibold" without an underscore, unlike "extra_light" and "extra_bold".
      FontWeight.SEMI_BOLD -> "semibold"
      FontWeight.BOLD -> "bold"
      FontWeight.EXTRA_BOLD -> "extra_bold"
      FontWeight.BLACK -> "black"
    }
  }
}
