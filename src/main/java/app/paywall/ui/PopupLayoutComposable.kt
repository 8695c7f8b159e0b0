/*
 * Builds the popup node's modifier chain from a semantics marker set by PreferenceResetLambda,
 * size tracking through PopupCallbackLambda index 0 and an alpha value. It then emits a node with
 * PopupContentMeasurePolicy and composes whatever lambda initialState holds. Size changes flow
 * back into popupLayout through that callback, which stores the size and recomputes the position.
 * Each helper object is created only when E() returns the same instance as Composer.a_2.a, and the
 * new object is then passed to v.
 */
package app.paywall.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.functions.ModifierHelpers
import app.geometry.PackedSize
import app.layout.BoxMeasurePolicy
import app.layout.SizeModifiers
import app.node.UiNode
import app.runtime.ComposerErrors
import app.semantics.PropertyReceiver
import app.semantics.SemanticsModifiers

// Emits the popup's layout node and composes the current content into it.
class PopupLayoutComposable(
    val popupLayout: SoftEmbargoView,
    val initialState: MutableState<Function2<Any?, Any?, Unit>>,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, intValue: Int) {
        // The arguments come from intValue: 2 gives 0 and false, and 3 gives 1 and true. When u
        // returns false, N runs and everything below is skipped.
        if (!composer.u(1 and intValue, intValue and 3 != 2)) {
            composer.N();
            return
        }

        val f = Modifier.a_2.a

        var rememberedValue = composer.E()
        val empty = Composer.a_2.a
        if (rememberedValue === empty) {
            rememberedValue = PreferenceResetLambda
            composer.v(rememberedValue)
        }

        val remembered = SemanticsModifiers.withProperties(
            f,
            false,
            rememberedValue as (PropertyReceiver) -> Unit
        )

        val layoutChanged = composer.G(popupLayout)
        var sizeCallback = composer.E()
        // The callback captures popupLayout, so it is rebuilt whenever G(popupLayout) returns
        // true, as well as when it is first created.
        if (layoutChanged || sizeCallback === empty) {
            sizeCallback = PopupCallbackLambda(0, popupLayout)
            composer.v(sizeCallback)
        }

        val f2 = SizeModifiers.onSizeChanged(remembered, sizeCallback as (PackedSize) -> Unit)

        // The alpha is 1 only once popupLayout can calculate its position and 0 before that; the
        // size callback sits earlier in the chain than this alpha.
        val f3: Float = if (popupLayout.canCalculatePosition) 1.0f else 0.0f

        val d = ModifierHelpers.alpha(f2, f3)
        val popupLocal = ComposableSingletons2.popupLocal
        // The content is read at this point, so each run composes the lambda that the state
        // currently holds.
        val popupContentLambda = initialState.value
        var measurePolicy = composer.E()
        if (measurePolicy === empty) {
            measurePolicy = PopupContentMeasurePolicy.instance
            composer.v(measurePolicy)
        }

        val bccPolicy2 = measurePolicy as BoxMeasurePolicy
        val y = composer.p().hashCode()
        val materialize = composer.s()
        val d2 = androidx.compose.ui.f_2.c(composer, d)

        val function0 = UiNode.factory
        if (composer.k() == null) {
            ComposerErrors.invalidApplier()
        }

        composer.K()
        if (composer.g()) {
            composer.M(function0)
        } else {
            composer.t()
        }

        io.ktor.utils.io.w_2.e(
            composer,
            bccPolicy2,
            UiNode.setMeasurePolicy
        )

        io.ktor.utils.io.w_2.e(
            composer,
            materialize,
            UiNode.setLocalMap
        )

        io.ktor.utils.io.w_2.e(
            composer,
            y,
            UiNode.setCompositeKeyHash
        )

        io.ktor.utils.io.w_2.d(composer, UiNode.onAttach)

        io.ktor.utils.io.w_2.e(
            composer,
            d2,
            UiNode.setModifier
        )

        popupContentLambda.invoke(composer, 0)
        composer.x()

    }

}
