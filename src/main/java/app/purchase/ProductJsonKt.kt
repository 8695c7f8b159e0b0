/*
 * Serializes an OfferingPackage into a JSON object holding its identifier and a one-element
 * products array that describes its product, store, subscription status and price.
 * findMatchingOffering checks a package against the context's known products.
 */
package app.purchase

import app.billing.OfferingPackage
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import products.RecurrenceType

public fun OfferingPackage.toJsonObject(
  context: ClassRefBuilder,
): JsonObject {
  val pkg = this
  val obj: JsonObject = buildJsonObject {
    put("identifier", pkg.identifier)
    putJsonArray("products") {
      add(
        buildJsonObject {
          val product = pkg.product
          put("identifier", product.id)
          // The context's extractProductStore receives the nested builder and fills the store
          // object.
          putJsonObject("store", context::extractProductStore)
          put("display_name", product.name)
          // A product counts as a subscription exactly when it has a subscription period, and only
          // then is period written.
          put("is_subscription", product.subscriptionPeriod != null)
          val subscriptionPeriod = product.subscriptionPeriod
          if (subscriptionPeriod != null) {
            put("period", subscriptionPeriod.period)
          }
          val recurringType = product.paywallConfig?.recurrencePlan?.type
          // Infinite recurrence maps to true and non-recurring to false; any other type, or a
          // missing config or plan, leaves is_auto_renewing out.
          when (recurringType) {
            RecurrenceType.INFINITE_RECURRING -> true
            RecurrenceType.NON_RECURRING -> false
            else -> null
          }?.let { isAutoRenewing ->
            put("is_auto_renewing", isAutoRenewing)
          }
          // The price object always carries all four fields, taken from the product's price.
          putJsonObject("price") {
            val localPrice = product.price
            put("value", localPrice.doubleValue)
            put("formatted", localPrice.formattedValue)
            put("currency_symbol", localPrice.currencySymbol)
            put("currency_code", localPrice.currencyCode)
          }
        },
      )
    }
  }
  return obj
}

/**
 * A null package yields null without reading the context; matching compares identifiers only.
 */
public fun findMatchingOffering(
  packageId: OfferingPackage?,
  context: ClassRefBuilder,
): OfferingPackage? {
  if (packageId == null) {
    return null
  }
  val offerings = context.products
  // Hands back the given package itself when the context knows an offering with its identifier.
  return if (offerings.any { it.identifier == packageId.identifier }) packageId else null
}
