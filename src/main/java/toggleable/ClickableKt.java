/*
 * Builds a selectable Compose modifier and appends it to the given modifier. The Indication
 * decides the form: a y0_2 indication or null goes straight into a SelectableElement, while any
 * other indication is applied through u0_2.a ahead of a SelectableElement that carries no
 * indication. When that last case has no interaction source, a composed modifier obtains one
 * during composition so both parts share it.
 */
package toggleable;

import D.H_2;
import D.u0_2;
import D.y0_2;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.core.B0_2;

import j1.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ClickableKt {
    public static final Modifier clickable(Modifier modifier, boolean selected, MutableInteractionSource mutableInteractionSource, Indication indication, boolean enabled, l_2 role, Function0<Unit> onClick) {
        Modifier selectionModifier;
        // A y0_2 indication goes into the element itself, together with the caller's interaction
        // source, which may be null.
        if (indication instanceof y0_2) {
            selectionModifier = new SelectableElement(selected, mutableInteractionSource, (y0_2) indication, enabled, role, onClick);
        } else if (indication == null) {
            selectionModifier = new SelectableElement(selected, mutableInteractionSource, null, enabled, role, onClick);
        } else {
            // Other indications need one interaction source shared by u0_2.a and the element; the
            // caller's is used directly when present.
            Modifier.Companion companion = Modifier.Companion;
            if (mutableInteractionSource != null) {
                selectionModifier = u0_2.a(companion, mutableInteractionSource, indication).then(new SelectableElement(selected, mutableInteractionSource, null, enabled, role, onClick));
            } else {
                // Without a source, composed defers the work to composition, where one can be
                // taken from the composer; B0_2.a_7 is passed as composed's inspector-info
                // argument.
                selectionModifier = ComposedModifierKt.composed(companion, B0_2.a_7, new Function3() {
                    @Override // kotlin.jvm.functions.Function3
                    public final Object invoke(Object obj, Object obj2, Object obj3) {
                        Modifier composed = (Modifier) obj;
                        Composer composer = (Composer) obj2;
                        ((Number) obj3).intValue();
                        // This composer.X call is matched by composer.R before the lambda returns.
                        composer.X(-1525724089);
                        Object remembered = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // When rememberedValue gives the Composer empty marker, the source comes
                        // from H_2.g(composer) instead.
                        if (remembered == empty) {
                            remembered = H_2.g(composer);
                        }
                        MutableInteractionSource rememberedSource = (MutableInteractionSource) remembered;
                        Modifier modifier2 = Modifier.Companion;
                        Modifier composedModifier = u0_2.a(modifier2, rememberedSource, indication).
                                then(new SelectableElement(selected, rememberedSource, null, enabled, role, onClick));
                        composer.R();
                        return composedModifier;
                    }
                });
            }
        }
        // Appended last, so modifiers already in the caller's chain come before the selection
        // behaviour.
        return modifier.then(selectionModifier);
    }
}
