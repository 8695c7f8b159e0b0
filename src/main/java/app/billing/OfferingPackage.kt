package app.billing

import annotations.Obsolete
import com.revenuecat.purchases.j_2
import java.net.URL
import store.SimpleStoreItem
import store.StoreItem

/**
 * A product offered as a package.
 *
 * @param identifier The identifier of this package.
 * @param packageType The type of this package.
 * @param product The product sold by this package.
 * @param presentedOfferingContext The offering context this package was obtained from.
 * @param webCheckoutURL The web checkout URL for this package, if any.
 */
public class OfferingPackage(
    public val identifier: String,
    public val packageType: PackageType,
    public val product: StoreItem,
    public val presentedOfferingContext: j_2,
    public val webCheckoutURL: URL?,
) {
    /**
     * This constructor builds presentedOfferingContext from a fixed label and leaves
     * webCheckoutURL null.
     */
    @Obsolete
    public constructor(identifier: String, packageType: PackageType, product: SimpleStoreItem) : this(
        identifier,
        packageType,
        product,
        j_2("loading_offering"),
        null,
    )

    /**
     * All five properties decide equality. hashCode combines the same five, so add or remove a
     * property in both places together.
     */
    public override fun equals(other: Any?): Boolean {
        val `$this$equals_u24lambda_u247` = this
        val equals = when {
            `$this$equals_u24lambda_u247` === other -> true
            other !is OfferingPackage -> false
            `$this$equals_u24lambda_u247`.identifier != other.identifier -> false
            `$this$equals_u24lambda_u247`.packageType != other.packageType -> false
            `$this$equals_u24lambda_u247`.product != other.product -> false
            `$this$equals_u24lambda_u247`.presentedOfferingContext != other.presentedOfferingContext -> false
            `$this$equals_u24lambda_u247`.webCheckoutURL != other.webCheckoutURL -> false
            else -> true
        }
        return equals
    }

    public override fun hashCode(): Int {
        // The result is (((identifier * 31 + packageType) * 31 + product) * 31 + context) * 31 +
        // url, where each term is that property's hash. Int overflow wraps silently.
        var result = this.identifier.hashCode()
        result = result * 31 + this.packageType.hashCode()
        result = result * 31 + this.product.hashCode()
        result = result * 31 + this.presentedOfferingContext.hashCode()
        val rightValue = this.webCheckoutURL
        result = result * 31
        // A missing URL contributes 0.
        result += rightValue.hashCode()
        return result
    }

    /**
     * The text starts with "Package(", not the class name, so anything matching on it must expect
     * that prefix.
     */
    public override fun toString(): String {
        return "Package(identifier=$identifier, packageType=$packageType, product=$product, " +
            "presentedOfferingContext=$presentedOfferingContext, webCheckoutURL=$webCheckoutURL)"
    }
}
