/*
 * Five-argument slot body that unpacks a SinkScope, StateHolder, Function0, Composer and flag int,
 * builds change bits for the first three, then either calls ToolbarContent.render with them or
 * calls N.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import functions.Lambda5;

import menu.SinkScope;

import toolbar.StateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChipRevealSlot implements Lambda5 {
    @Override // functions.Lambda5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        SinkScope sinkScope = (SinkScope) obj;
        StateHolder stateHolder = (StateHolder) obj2;
        Function0 function0 = (Function0) obj3;
        Composer composer = (Composer) obj4;
        int iIntValue = (Integer) obj5;
        int dirty;
        // Caller bit 8 picks G over W for the sink scope; bit 64 does the same for the state
        // holder.
        if ((iIntValue & 6) == 0) {
            dirty = (((iIntValue & 8) == 0 ? composer.W(sinkScope) : composer.G(sinkScope)) ? 4 : 2) | iIntValue;
        } else {
            dirty = iIntValue;
        }
        if ((iIntValue & 48) == 0) {
            dirty |= ((iIntValue & 64) == 0 ? composer.W(stateHolder) : composer.G(stateHolder)) ? 32 : 16;
        }
        if ((iIntValue & 384) == 0) {
            dirty |= composer.G(function0) ? 256 : 128;
        }
        // Mask 1171 covers bits 1, 2, 16, 128 and 1024; render gets dirty & 1022, which drops bit
        // 1 and everything from 1024 up.
        if (composer.u(dirty & 1, (dirty & 1171) != 1170)) {
            ToolbarContent.render(sinkScope, stateHolder, function0, composer, dirty & 1022);
        } else {
            composer.N();
        }
        return Unit.a;
    }
}
