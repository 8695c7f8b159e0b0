/*
 * A one-argument callback that writes its argument into a mutable state. Kind 0 expects
 * Coordinates, and any other kind expects a Float.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.ixtafen.weeronline.screen.details.wintersport.WinterSportSnowForecastKt;

import layout.Coordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateAction implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateUpdateAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        MutableState state = this.state;
        switch (this.kind) {
            case 0:

                // An argument that is not a Coordinates throws ClassCastException and leaves state
                // unchanged.
                state.setValue((Coordinates) p0);
                return Unit.INSTANCE;

            default:

                Float value = (Float) p0;
                // A null argument throws NullPointerException here, before state is written.
                value.floatValue();
                float headerPadding = WinterSportSnowForecastKt.headerPadding;
                state.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
