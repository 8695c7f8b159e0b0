/*
 * Composable modifier factory, invoked as a Function3 with a modifier, a composer and an int. It
 * reads the current Indication from the composition local u0_2.a, decides whether an interaction
 * source is needed, and passes the result to ClickableKt.clickable together with the stored role
 * and click callback.
 */
package toggleable;

import D.H_2;
import D.u0_2;
import D.y0_2;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import j1.l_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ClickableModifier implements Function3 {
    public final boolean enabled;
    public final l_2 semantics;
    public final Function0 onClick;

    public ClickableModifier(boolean enabled, l_2 semantics, Function0 onClick) {
        this.enabled = enabled;
        this.semantics = semantics;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MutableInteractionSource mutableInteractionSource;
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).intValue();
        composer.X(-2124609672);
        Indication indication = (Indication) composer.consume(u0_2.a);
        // A y0_2 indication gets a null source; clickable then hands that indication to
        // SelectableElement itself.
        if (indication instanceof y0_2) {
            // An empty X and R pair keeps this branch's composer calls matched with the other
            // branch.
            composer.X(686451247);
            composer.R();
            mutableInteractionSource = null;
        } else {
            // Any other indication, including null, needs a source: an existing remembered value
            // is used, and H_2.g supplies one when the slot is still empty. With a null indication
            // that source goes directly into SelectableElement through clickable's null branch.
            composer.X(686583865);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = H_2.g(composer);
            }
            mutableInteractionSource = (MutableInteractionSource) remembered;
            composer.R();
        }
        Modifier companion = Modifier.Companion;
        l_2 semanticsValue = this.semantics;
        Function0 onClickValue = this.onClick;
        Modifier modifierClickable = ClickableKt.clickable(companion, this.enabled, mutableInteractionSource, indication, true, semanticsValue, onClickValue);
        // Matches the composer.X call at the start of invoke.
        composer.R();
        return modifierClickable;
    }
}
