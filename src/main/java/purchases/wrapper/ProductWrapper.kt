/*
 * Adapts a store Product to ProductModel, copying the id, title and description and converting the
 * price with toCentPricing, all once at construction.
 */
package purchases.wrapper

import details.DetailsWrapper
import entities.BillingType
import entities.Price
import entities.ProductCategory
import entities.ProductModel
import option.OptionWrapper
import optionset.OptionsWrapper
import pricing.toCentPricing
import store.Product

internal class ProductWrapper(val wrapped: Product) : ProductModel {
    override val id: String = wrapped.id

    init {
        // Only the exhaustive check of the product type remains; the category itself is unused.
        @Suppress("UNUSED_VARIABLE")
        val category = when (wrapped.type.toBillingType()) {
            BillingType.INAPP -> ProductCategory.SUBSCRIPTION
            BillingType.SUBS -> ProductCategory.SUBSCRIPTION
            BillingType.UNKNOWN -> null
        }
    }

    override val price: Price = wrapped.price.toCentPricing()
    override val title: String = wrapped.title
    override val description: String = wrapped.description

    /**
     * Period, options, default option and context are converted only when non-null, while
     * details() goes to DetailsWrapper without a null check.
     */
    init {
        wrapped.period()?.toPeriodModel()
        wrapped.options()?.let { OptionsWrapper().options = it }
        wrapped.defaultOption()?.let { OptionWrapper(it) }
        DetailsWrapper(wrapped.details())
        wrapped.context()?.toContextModel()
    }
}
