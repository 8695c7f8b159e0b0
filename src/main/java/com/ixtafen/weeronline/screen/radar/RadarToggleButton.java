/*
 * Composable content lambda for the radar play/pause button. It pads the base modifier and obtains
 * a MutableInteractionSource. It then makes the modifier clickable with a RadarToggleClick that
 * carries onToggle and isPlaying, and passes it to RadarLegendKt.PlayPauseToggle. A new click
 * handler is built when composer.W(onToggle) or composer.b(isPlaying) returns true, or when
 * composer.E() yields the sentinel.
 */
package com.ixtafen.weeronline.screen.radar;

import common.Clickables;
import common.InteractionSources;

import app.ui.helpers.PaddingModifiers;

import modifiers.ModifierDecorators;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RadarToggleButton implements Function2 {
    public final boolean isPlaying;
    public final Function1 onToggle;

    public RadarToggleButton(Function1 function1, boolean z) {
        this.isPlaying = z;
        this.onToggle = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        if (composer.u(iIntValue & 1, (iIntValue & 3) != 2)) {
            Modifier modifier = PaddingModifiers.padding(Modifier.a_2.a, 16, 0.0f, 12, 0.0f, 10);
            Object remembered = composer.E();
            Composer.a_2.a emptyKey = Composer.a_2.a;
            // InteractionSources.remember is called only when the value from composer.E() is the
            // sentinel. Otherwise, that value is cast to MutableInteractionSource and reused.
            MutableInteractionSource source = (MutableInteractionSource) (remembered == emptyKey ? InteractionSources.remember(composer) : remembered);
            Function1 onToggle = this.onToggle;
            boolean toggleChanged = composer.W(onToggle);
            boolean isPlaying = this.isPlaying;
            // Bitwise | instead of || ensures composer.b is always called, even when composer.W
            // already returned true.
            boolean changed = toggleChanged | composer.b(isPlaying);
            Object onClick = composer.E();
            // Recreate the click handler when its inputs changed
            if (changed || onClick == emptyKey) {
                onClick = new RadarToggleClick(onToggle, isPlaying);
                composer.v(onClick);
            }
            // PlayPauseToggle gets the same isPlaying flag that the click handler captured, so the
            // shown state and the toggled value come from one source.
            RadarLegendKt.PlayPauseToggle(isPlaying, ModifierDecorators.decorate(Clickables.clickable(modifier, source, null, false, null, (Function0) onClick, 28)), composer, 0);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
