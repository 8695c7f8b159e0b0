/*
 * Packs several unrelated two-argument callbacks into one class, picked by kind, each casting
 * target to its own type. Kind 0 maps a size and layout direction to an offset; the other kinds
 * treat the arguments as a Composer and an Int and emit composable content. Kinds other than 0 and
 * 1 call the composer's u with flags and 1 and a test on the low two bits, and call N instead of
 * emitting when it returns false. SwitchFunction2's kind 3 builds kind 2 of this class around a
 * SunFragment.
 */
package app.ui.helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.screen.details.sun.SunFragment
import com.ixtafen.weeronline.screen.main.MainFragment
import com.ixtafen.weeronline.screen.main.news.NewsMenu
import com.ixtafen.weeronline.screen.main.news.NewsMenuAdapter
import com.ixtafen.weeronline.screen.main.news.NewsViewModel
import com.ixtafen.weeronline.ui.cms.CmsContentUiModel
import com.ixtafen.weeronline.ui.screens.news.detail.HeaderImage
import com.ixtafen.weeronline.ui.support.DetailTabRow
import com.ixtafen.weeronline.ui.support.toast.ToastController
import com.ixtafen.weeronline.ui.support.toast.ui.ToastHost
import Qg.TabSelectionLambda

/**
 * Two-argument callback whose behaviour is chosen by [kind].
 */
class ScreenContentLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * Fixes kind at 1, the HeaderImage branch; the Int argument is not stored.
     */
    constructor(target: CmsContentUiModel.ImageContent, unused: Int) : this(1, target)

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val target = this.target
        when (kind) {
            0 -> {
                val size = p1 as IntSize
                // The direction is not used, so the vertical offset is the same for left-to-right
                // and right-to-left layouts.
                val layoutDirection = p2 as LayoutDirection
                val height = size.height
                // Vertically aligned position within the height, at x = 0
                return IntOffset(0, (target as Alignment.b_2).a(0, height))
            }
            1 -> {
                val composer = p1 as Composer
                p2 as Int
                // Changed flags for the restarted composable call
                val changed = kotlin.jvm.internal.k_2.E(1)
                val companion: Modifier.Companion = Modifier
                HeaderImage(target as CmsContentUiModel.ImageContent, companion, composer, changed)
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val companion = SunFragment.Companion
                // The second argument is false only when the low two bits equal 2, e.g. flags 6
                // gives 6 and 3 = 2, so false; flags 0, 1 or 3 give true.
                if (composer.u(flags and 1, (flags and 3) != 2)) {
                    val fragment = target as SunFragment
                    val arguments = fragment.arguments
                    // The 7-day tab (index 1) is preselected when the fragment was opened for it
                    val initialTab =
                        if (arguments?.getString("init_screen") == "sun_graph_7d_fragment_tag") 1 else 0
                    // Null arguments or any other init_screen value leave initialTab at 0.
                    // initialTab seeds a new state only when E returns the Composer.a_2.a object;
                    // otherwise whatever E returns is used as the tab state.
                    var selectedTab: Any? = composer.E()
                    val empty = Composer.a_2.a
                    if (selectedTab === empty) {
                        selectedTab = D0.l_2.S(initialTab)
                        composer.v(selectedTab)
                    }
                    val tabState = selectedTab as MutableState<*>
                    // Index into tabItems: 0 is the 24-hour label and 1 the 7-day label, matching
                    // the values initialTab can take.
                    val selectedIndex = (tabState.value as Number).toInt()
                    val tabItems = B.t_2.F(
                        arrayOf(
                            E0.g_2.J(composer, R.string.sun_detail_24_hour_label),
                            E0.g_2.J(composer, R.string.sun_detail_7_days_label)
                        )
                    )
                    val fragmentChanged = composer.G(fragment)
                    var onTabSelected: Any? = composer.E()
                    // A new TabSelectionLambda over fragment and tabState is built when G reports
                    // the fragment as changed or E returns the empty marker; otherwise the object
                    // E returned is passed on.
                    if (fragmentChanged || onTabSelected === empty) {
                        onTabSelected = TabSelectionLambda(3, fragment, tabState)
                        composer.v(onTabSelected)
                    }
                    @Suppress("UNCHECKED_CAST")
                    DetailTabRow(selectedIndex, tabItems, onTabSelected as Function1<Int, Unit>, null, 0L, composer, 0, 24)
                } else {
                    composer.N()
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.u(flags and 1, (flags and 3) != 2)) {
                    val fragment = target as MainFragment
                    ToastHost(fragment.toastController, fragment.toastAnchorState, null, composer, ToastController.`$stable`, 4)
                } else {
                    composer.N()
                }
                return Unit
            }
            else -> {
                // Any kind other than 0 to 3 lands here, rendering NewsMenu from the adapter's
                // items.
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.u(flags and 1, (3 and flags) != 2)) {
                    val adapter = target as NewsMenuAdapter
                    val stable = NewsViewModel.`$stable`
                    NewsMenu(adapter.items, null, composer, stable, 2)
                } else {
                    composer.N()
                }
                return Unit
            }
        }
    }
}
