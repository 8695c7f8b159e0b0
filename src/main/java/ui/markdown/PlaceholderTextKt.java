/*
 * A composable that shows text through TextStyleContent.text. It adds a draw callback and a layout
 * callback that share a remembered ready flag. Three remembered slots are read in a fixed order: a
 * style state seeded from the first style, the ready flag starting false, and the draw callback
 * bound to that flag. A fourth slot holds the layout callback, built from the style, its font size
 * and both states. Change bits let the composer skip the body when nothing changed, and a restart
 * lambda re-runs it with the same arguments.
 */
package ui.markdown;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a_2$a;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import callbacks.StateCallback;
import composition.ComposerGroups;
import material.TextStyleContent;
import modifiers.ModifierCallbacks;
import snapshots.LifecycleOwnerKt;

import kotlin.jvm.functions.Function1;

public final class PlaceholderTextKt {
    public static final void PlaceholderText(String text, Modifier modifier,
                                long color, TextStyle style, FontWeight fontWeight, Composer parentComposer, int changed) {
        Composer c = parentComposer.i(1940856369);
        // Each checked parameter adds a changed or unchanged bit; for text, a change adds 4 and no
        // change adds 2.
        int dirty = changed | (c.W(text) ? 4 : 2) | (c.W(modifier) ? 32 : 16) | (c.f(color) ? 256 : 128) | (c.W(style) ? 2048 : 1024) | (c.e(3) ? 131072 : 65536);
        // When the bits show nothing changed and the composer allows skipping, the body is skipped
        // entirely.
        if ((dirty & 74899) == 74898 && c.j()) {
            c.N();
        } else {
            c.I();
            if ((changed & 1) != 0 && !c.P()) {
                c.N();
            }
            c.y();
            // Remembered values are read by position inside these groups. Reordering the E calls
            // or changing the group keys would hand a slot's value to the wrong variable.
            c.X(583049355);
            Object remembered = c.E();
            Composer$a_2$a empty = Composer.a_2.a;
            // The style state is created only on the first composition. A later style argument
            // does not reset it; only the layout callback gets the new style.
            if (remembered == empty) {
                Object created = LifecycleOwnerKt.mutableStateOf(style);
                c.v(created);
                remembered = created;
            }
            final MutableState styleState = (MutableState) remembered;
            Object readyValue = ComposerGroups.nextGroupValue(c, 583051563);
            if (readyValue == empty) {
                readyValue = LifecycleOwnerKt.mutableStateOf(false);
                c.v(readyValue);
            }
            MutableState readyState = (MutableState) readyValue;
            c.R();

            long fontSize = style.a.b;

            c.X(583060066);
            Object drawCallback = c.E();
            if (drawCallback == empty) {
                drawCallback = new StateCallback(2, readyState);
                c.v(drawCallback);
            }
            c.R();

            Modifier sizedModifier = ModifierCallbacks.attach(modifier, (Function1) drawCallback);
            // The text uses the remembered style, not the style parameter, so after first
            // composition it shows whatever styleState holds.
            TextStyle currentStyle = (TextStyle) styleState.getValue();
            TextAlign align = new TextAlign(3);
            // The layout callback is recreated when the style or its font size changes.
            c.X(583066443);
            // The style counts as changed through its dirty bits or a c.W comparison, and the font
            // size through c.f.
            boolean invalid = ((dirty & 0x1c00 ^ 0xc00) > 2048 && c.W(style) || (dirty & 0xc00) == 2048) | c.f(fontSize);
            Object layoutCallback = c.E();
            if (invalid || layoutCallback == empty) {
                TextLayoutCallback callback = new TextLayoutCallback(style, fontSize, styleState, readyState);
                c.v(callback);
                layoutCallback = callback;
            }
            c.R();

            TextStyleContent.text(
                    /* text= */ text,
                    /* modifier= */ sizedModifier,
                    /* color= */ color,
                    0L,
                    /* fontWeight= */ fontWeight,
                    0L,
                    /* textAlign= */ align,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (Function1) layoutCallback,
                    currentStyle,
                    c,
                    dirty & 0x38e | 0x30000 | dirty << 12 & 0x70000000, 384,
                    28120);
        }
        // l is null when this composition has no restart scope, and then no restart lambda is
        // registered.
        androidx.compose.runtime.c_2 l = c.l();
        if (l != null) {
            // The restart lambda keeps the original changed bits, not the computed dirty value.
            l.d = new PlaceholderTextRestart(text, modifier, color, style, fontWeight, changed);
        }
    }
}
