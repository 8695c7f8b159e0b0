/*
 * Maps each FontStyle value to a lowercase string; the when covers both cases without an else
 * branch.
 */
package app.paywall.properties

import com.revenuecat.purchases.paywalls.components.properties.FontStyle

object FontStyleToString : (FontStyle) -> String {
  override fun invoke(value: FontStyle): String {
    return when (value) {
      FontStyle.NORMAL -> "normal"
      FontStyle.ITALIC -> "italic"
    }
  }
}
