/*
 * Runs one of six two-argument callbacks picked by index. Among them they read a counter, build
 * the HTTP client from Koin, draw the what's-new call-to-action text, index a lazy list and unwrap
 * a saved value. The arguments mean different things per branch, and each branch casts the ones it
 * uses.
 */
package app.functions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.callbacks.DispatchLambda
import app.network.HttpClientFactory
import app.network.config.ClientOverrides
import app.ui.helpers.PaddingModifiers
import app.ui.locals.LazyListState2
import app.ui.res.StringResources
import app.ui.save.ValueWrapper
import app.ui.text.TextStyleContent
import com.ixtafen.weeronline.datakmp.NetworkConfiguration
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.screens.whatsnew.ctaHorizontalPadding
import com.ixtafen.weeronline.ui.screens.whatsnew.ctaVerticalPadding
import com.ixtafen.weeronline.ui.theme.WolTheme
import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ServiceFunction2(
    private val index: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when(index) {
            0 -> {
                // The first argument is ignored, and only the counter's current int is returned.
                return (p1 as ValueCounter).currentValue.intValue
            }

            1 -> {
                p0 as Scope
                p1 as ParametersHolder
                // Configuration and Json must be registered in this scope, or get throws.
                val configuration = p0.get<NetworkConfiguration>()
                val json = p0.get<Json>()
                // Optional dependency: null when no definition is registered
                val overrides = p0.getOrNull<ClientOverrides>()
                // The client gets the user agent and the logging setting from the configuration,
                // and the Json instance is handed over inside a DispatchLambda built with 1.
                return HttpClientFactory.create(
                    overrides,
                    configuration.userAgent,
                    configuration.logging,
                    DispatchLambda(1, json)
                )
            }

            2 -> {
                (p0 as Int)

                return Unit
            }

            3 -> {
                val composer = p0 as Composer
                val changed = p1 as Int
                if (composer.u(1 and changed, (changed and 3) != 2)) {
                    val text = StringResources.stringResource(composer, R.string.whats_new_main_cta)
                    // The label uses the theme's headlineSmall style with its weight replaced, the
                    // primary-button text color and the call-to-action padding on both axes.
                    val style = WolTheme.getTypography(composer, 6).headlineSmall.copy(fontWeight = FontWeight.j)
                    val color = WolTheme.getColors(composer, 6).textColors.primaryButton
                    TextStyleContent.render(
                        text,
                        PaddingModifiers.padding(Modifier, ctaHorizontalPadding, ctaVerticalPadding),
                        color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer,
                        48, 0, 131064
                    )
                } else {
                    // When the check fails, skipToGroupEnd reuses what the group emitted before
                    // instead of drawing the text again.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                p0 as LazyListState2
                // The second argument is the item index passed to itemAt.
                return p0.itemAt(p1 as Int)
            }

            else -> {
                return (p1 as ValueWrapper).value
            }
        }
    }
}
