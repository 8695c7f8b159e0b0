/*
 * Returns a fixed value chosen by an integer index when invoked as a no-argument function. Indices
 * 0 through 9 map to constants, singletons or newly built objects, and any other index, negatives
 * included, builds a new ClientConfig. Objects built in a branch are created again on every call.
 */
package app.supplier

import com.selnorix.bbnativeshared.model.EventHandler
import com.ixtafen.weeronline.ui.theme.WolTypography
import config.ClientConfig
import config.PrimaryComponents
import config.SecondaryComponents
import config.configure
import core.Environment
import functions.BuilderBlock
import functions.BuilderFunction
import io.ktor.utils.io.w_2
import shared.DefaultHolder
import units.IntValue

/** Supplies one of several default values, selected by [index]. */
class ComponentDefaultSupplier(@JvmField val index: Int) : () -> Any? {

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun invoke(): Any? {
        return when (index) {

            0 -> EventHandler.a()

            1 -> DefaultHolder.instance
            2 -> null
            3 -> true
            4 -> Unit
            5 -> 1.0f
            6 -> IntValue(0)
            7 -> io.ktor.client.plugins.auth.a_2()
            8 -> WolTypography(w_2.b(4.0f))
            9 -> Unit
            else -> ClientConfig(
                ClientConfig.Builder(Environment()).apply {
                    // The builder is configured in a set order before build(): the primary
                    // component first, then configure with BuilderFunction(10) and
                    // BuilderBlock(12), then the secondary component.
                    primaryComponent(PrimaryComponents.lazyDefault.value)
                    configure(this, arrayOf<Function1<*, *>>(BuilderFunction(10)), BuilderBlock(12))
                    secondaryComponent(SecondaryComponents.lazyDefault.value)
                }.build()
            )
        }
    }
}
