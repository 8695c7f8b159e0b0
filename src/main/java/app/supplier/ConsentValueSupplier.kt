/*
 * Maps an integer index to a value when invoked: model data, a fixed set of twelve string keys,
 * simple constants, or a light color scheme for any index outside 0–5, negatives included.
 */
package app.supplier

import com.selnorix.bbnativeshared.model.AdSchedulingData
import com.selnorix.bbnativeshared.model.Project
import com.ixtafen.weeronline.ui.theme.lightColors

/** Supplies one of several values, selected by [index]. */
class ConsentValueSupplier(@JvmField val index: Int) : () -> Any? {

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun invoke(): Any? {
        return when (index) {

            0 -> AdSchedulingData.a()

            1 -> Project.c()
            2 -> setOf(
                "cookies", "create_ads_profile", "device_characteristics", "geolocation_data",
                "improve_products", "market_research", "measure_ad_performance", "measure_content_performance",
                "select_basic_ads", "select_personalized_ads", "use_limited_data_to_select_content", "audiencem-hJxaeGrR"
            )

            3 -> true

            4 -> Unit

            // Index 5 never returns. error() throws IllegalStateException with this message, so
            // callers must not select it where a value is expected.
            5 -> error("CompositionLocal LocalHostDefaultProvider not present")

            else -> lightColors()
        }
    }
}
