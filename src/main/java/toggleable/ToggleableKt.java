/*
 * Passes a ToggleableElement, built from the value, interaction source, enabled flag, role and
 * change callback, to the receiver's M method and returns the result.
 */
package toggleable;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

import f0.h1_2;

import j1.l_2;

import kotlin.jvm.functions.Function1;

public final class ToggleableKt {
    public static final Modifier toggleable(h1_2 modifier, boolean value, MutableInteractionSource mutableInteractionSource, boolean enabled, l_2 role, Function1 onValueChange) {
        return modifier.M(new ToggleableElement(value, mutableInteractionSource, enabled, role, onValueChange));
    }
}
