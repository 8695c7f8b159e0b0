/*
 * Adapts an OfferingPackage to Package, copying its identifier and wrapping its product once.
 * Property initializers and init blocks run in declaration order, so construction also runs
 * ProductWrapper's conversions and then converts the package context.
 */
package purchases.wrapper

import app.billing.OfferingPackage
import app.billing.PackageType
import com.revenuecat.purchases.kmp.models.Package
import entities.PackageKind

internal class PackageWrapper(wrapped: OfferingPackage) : Package {
    override val identifier: String = wrapped.identifier

    init {
        // Only the exhaustive check of the package type remains; the kind itself is unused.
        @Suppress("UNUSED_VARIABLE")
        val kind = when (wrapped.packageType) {
            PackageType.UNKNOWN -> PackageKind.UNKNOWN
            PackageType.CUSTOM -> PackageKind.UNKNOWN
            PackageType.LIFETIME -> PackageKind.UNKNOWN
            PackageType.ANNUAL -> PackageKind.UNKNOWN
            PackageType.SIX_MONTH -> PackageKind.UNKNOWN
            PackageType.THREE_MONTH -> PackageKind.UNKNOWN
            PackageType.TWO_MONTH -> PackageKind.UNKNOWN
            PackageType.MONTHLY -> PackageKind.UNKNOWN
            PackageType.WEEKLY -> PackageKind.UNKNOWN
        }
    }

    /**
     * Built once, so a() hands back this same instance on every call.
     */
    private val product = ProductWrapper(wrapped.product)

    /**
     * An exception from either conversion propagates and aborts construction of the wrapper.
     */
    init {
        wrapped.context.toContextModel()
        wrapped.url?.toString()
    }

    override fun a(): ProductWrapper {
        return product
    }
}
