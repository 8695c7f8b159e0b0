/*
 * Dispatches one of three composable bodies by kind, with the three secondary constructors fixing
 * the kind and the order of first, second and third. Kinds 0 and 1 forward their values to
 * TabControlsContent and TwoWeeksScreen with fixed flag values run through k_2.E. Kind 2 emits a
 * column node step by step and, inside it, one SearchScreenResultItem per location of a
 * SearchResultItemState, each clickable through a SelectPlaceClick built from the location, the
 * select mode and onSelect.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.clickable.Clickables
import app.composables.ComposableLambda
import app.fields.TextFieldState
import app.layout.UiNode
import app.ui.helpers.Arrangements
import app.layoutbase.ColumnPolicies
import app.layoutbase.Paddings
import app.runtime.ComposeChecks
import com.ixtafen.weeronline.data.models.IntervalStart
import com.ixtafen.weeronline.screen.details.twoweeks.TwoWeeksScreen
import com.ixtafen.weeronline.ui.screens.search.SearchResultItemState
import com.ixtafen.weeronline.ui.screens.search.SearchScreenAction
import com.ixtafen.weeronline.ui.screens.search.SearchScreenResultItem
import com.ixtafen.weeronline.ui.screens.search.SelectPlaceClick

class ScreenContentComposable private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function2<Composer, Int, Unit> {

    constructor(modifier: Modifier, state: TextFieldState, content: ComposableLambda, flags: Int) : this(0, modifier, state, content)
    constructor(interval: IntervalStart, modifier: Modifier, title: String, flags: Int) : this(1, interval, modifier, title)
    /**
     * This constructor stores onSelect in second and mode in third, the reverse of its parameter
     * order, and invoke reads them in that order.
     */
    constructor(item: SearchResultItemState, mode: SearchScreenAction.SelectPlace.SelectMode, onSelect: Function1<*, *>) : this(2, item, onSelect, mode)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val updatedFlags = kotlin.jvm.internal.k_2.E(385)
                TabControlsContent(
                    first as Modifier,
                    second as TextFieldState,
                    third as ComposableLambda,
                    composer,
                    updatedFlags,
                )
            }
            1 -> {
                val updatedFlags = kotlin.jvm.internal.k_2.E(1)
                TwoWeeksScreen(
                    first as IntervalStart,
                    second as Modifier,
                    third as String,
                    composer,
                    updatedFlags,
                )
            }
            else -> {
                // When composer.u returns false for these bits of changed, the whole body is
                // skipped and composer.N runs instead.
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    val modifier = Modifier
                    // The measure policy, key hash, locals and materialized modifier are all
                    // computed before the node is started, since each is written into it below.
                    val measurePolicy = ColumnPolicies.columnPolicy(Arrangements.defaultVertical, Alignment.a_2.m, composer, 0)
                    val keyHash = composer.p().hashCode()
                    val locals = composer.s()
                    val materialized = androidx.compose.ui.f_2.c(composer, modifier)
                    val factory = UiNode.Companion.createNode
                    // A null result from composer.k() goes through ComposeChecks.invalidApplier
                    // and then throws NullPointerException, so nothing below runs without it.
                    if (composer.k() == null) {
                        ComposeChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.K()
                    // The node is created from UiNode.Companion.createNode only when composer.g()
                    // is true; otherwise composer.t() runs instead.
                    if (composer.g()) {
                        composer.M(factory)
                    } else {
                        composer.t()
                    }
                    // Values go in a fixed order: measure policy, locals and key hash, then
                    // initNode, then the modifier last.
                    io.ktor.utils.io.w_2.e(composer, measurePolicy, UiNode.Companion.setMeasurePolicy)
                    io.ktor.utils.io.w_2.e(composer, locals, UiNode.Companion.setLocals)
                    io.ktor.utils.io.w_2.e(composer, keyHash, UiNode.Companion.setKeyHash)
                    io.ktor.utils.io.w_2.d(composer, UiNode.Companion.initNode)
                    io.ktor.utils.io.w_2.e(composer, materialized, UiNode.Companion.setModifier)
                    val sublist = (first as SearchResultItemState).locations
                    // The null and non-null cases open groups under different keys, and both close
                    // with composer.R before composer.x ends the node.
                    if (sublist == null) {
                        composer.X(-756663479)
                        composer.R()
                    } else {
                        composer.X(-756663478)
                        for (result in sublist) {
                            val onSelect = second as Function1<*, *>
                            val callbacksChanged = composer.W(onSelect) or composer.W(result)
                            val mode = third as SearchScreenAction.SelectPlace.SelectMode
                            // invalid is true when composer.W returns true for onSelect or the
                            // location, or composer.e does for the mode's ordinal; the
                            // non-short-circuit or makes all three calls run on every pass.
                            val invalid = callbacksChanged or composer.e(mode.ordinal)
                            var onClick = composer.E()
                            // A new SelectPlaceClick is built and handed to composer.v only when
                            // invalid or when composer.E() returned Composer.a_2.a; otherwise the
                            // object from composer.E() is used as the click handler.
                            if (invalid || onClick === Composer.a_2.a) {
                                onClick = SelectPlaceClick(result, mode, onSelect)
                                composer.v(onClick)
                            }
                            // Each row gets the column's bare Modifier made clickable with
                            // onClick, plus padding from Paddings.of.
                            SearchScreenResultItem(
                                result,
                                onSelect,
                                Clickables.clickable(modifier, false, null, null, onClick as Function0<*>, 15),
                                Paddings.of(48, 16, 0.0f, 10),
                                composer,
                                3072,
                                0,
                            )
                        }
                        composer.R()
                    }
                    composer.x()
                } else {
                    composer.N()
                }
            }
        }
    }
}
