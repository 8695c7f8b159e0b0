/*
 * Dispatches on id to one of several unrelated two-argument bodies: a Koin factory for
 * OsNotificationPermissionChecker, a pair builder, several composable previews (sun expanded
 * content, home bottom menu, a close drawable, a no-snow graph, a sun y-axis chip), a call to
 * Z0.m.d, and turning a pair of longs into savable form. Each composable branch follows the same
 * pattern: it draws only when u returns true, and otherwise calls skipToGroupEnd.
 */
package app.koin.definitions

import B.t_2
import J.s0_2
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.animation.ViewCleanupHandler
import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationStatusStore
import com.ixtafen.weeronline.mainkmp.analytics.notifications.OsNotificationPermissionChecker
import com.ixtafen.weeronline.screen.main.city.CardItem
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenu
import com.ixtafen.weeronline.ui.screens.sun.Sun7dExpandedContent
import com.ixtafen.weeronline.ui.screens.sun.Sun7dExpandedInfo
import com.ixtafen.weeronline.ui.support.graph.snow.preview.SnowGraphSample
import com.ixtafen.weeronline.ui.support.graph.snow.preview.SnowGraphSampleContent
import com.ixtafen.weeronline.ui.support.graph.snow.preview.SnowGraphSamples
import com.ixtafen.weeronline.ui.support.graph.sun.`ComposableSingletons$SunGraphPreviewsKt`
import com.ixtafen.weeronline.ui.support.graph.sun.previewContainer
import com.ixtafen.weeronline.ui.theme.WolColors
import f0.O0_2
import org.koin.core.scope.Scope

class ModuleLambdas(val id: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> {
                val scope = p1 as Scope
                // Both dependencies come from the calling scope; Koin's get throws before
                // construction if either one has no definition.
                OsNotificationPermissionChecker(
                    scope.get(Context::class, null),
                    scope.get(NotificationStatusStore::class, null),
                )
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    // The info carries only the UV index 0 explanation string, with its other
                    // fields null or 0, and the mask is Sun7dExpandedInfo.$stable combined with
                    // 0x30.
                    Sun7dExpandedContent(
                        Sun7dExpandedInfo(null, null, 0, R.string.uv_index_0_explanation, null, null),
                        s0_2.f(Modifier, 16),
                        composer,
                        Sun7dExpandedInfo.`$stable` or 0x30,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Pairs the int with its card item; any other argument types throw ClassCastException.
            2 -> Pair(p1 as Int, p2 as CardItem)
            3 -> Unit
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    // The handler is created once and kept in the composition, so each
                    // recomposition passes the same ViewCleanupHandler(6) instance to
                    // HomeBottomMenu.
                    var onSelect = composer.rememberedValue()
                    if (onSelect === Composer.Empty) {
                        onSelect = ViewCleanupHandler(6)
                        composer.updateRememberedValue(onSelect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    HomeBottomMenu(0, onSelect as Function1<Int, Unit>, 0, null, composer, 438, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    // Passes the ic_action_close drawable, loaded through h1.c_2.a, together with
                    // WolColors.black_light_4 to O0_2.a.
                    O0_2.a(
                        h1.c_2.a(R.drawable.ic_action_close, composer, 0),
                        null,
                        null,
                        WolColors.black_light_4,
                        composer,
                        56,
                        4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> (p1 as Z0.m).d(p2 as Int)
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    // Shows the content for the no-snow sample with default arguments for the
                    // rest.
                    SnowGraphSampleContent(SnowGraphSamples.noSnow(), null, composer, SnowGraphSample.`$stable`, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    // Puts the y-axis chip preview inside previewContainer.
                    previewContainer(`ComposableSingletons$SunGraphPreviewsKt`.previewYAxisChip, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Saves both long values of the entry with the same saver.
                val saved = arrayOfNulls<Any>(2)
                val scope = p1 as x0.n_2
                val value = p2 as y1.l_2
                val first = value.a
                // Each long is wrapped by z1.m and saved with the same saver w; slot 0 comes from
                // a and slot 1 from b, and the array goes to t_2.l.
                val firstUnit = z1.m(first)
                val saver = androidx.compose.ui.text.i_2.w
                saved[0] = androidx.compose.ui.text.i_2.a(firstUnit, saver, scope)
                saved[1] = androidx.compose.ui.text.i_2.a(z1.m(value.b), saver, scope)
                t_2.l(saved)
            }
        }
    }
}
