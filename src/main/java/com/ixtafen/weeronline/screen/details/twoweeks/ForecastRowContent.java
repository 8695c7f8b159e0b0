/*
 * Renders one forecast row of the two-week list: it combines an interaction source, an indication
 * and a click action into a modifier, then hands the forecast, items, selection flag and that
 * modifier to TwoWeeksScreenKt.ForecastRow. The interaction source and click action are kept in
 * the composer between passes.
 */
package com.ixtafen.weeronline.screen.details.twoweeks;

import D.H_2;
import D.J_2;

import J.s0_2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ixtafen.weeronline.data.models.Forecast;

import f0.V1_2;
import f0.W1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForecastRowContent implements Function2 {
    public final Forecast $forecast;
    public final List $items;
    public final boolean $isSelected;
    public final Function1 $onClick;

    public ForecastRowContent(Forecast forecast, List items, boolean isSelected, Function1 onClick) {
        this.$forecast = forecast;
        this.$items = items;
        this.$isSelected = isSelected;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (composer.u(changed & 1, (changed & 3) != 2)) {
            Modifier.a_2 modifierCompanion = Modifier.a_2.a;
            Object remembered = composer.E();
            Object empty = Composer.a_2.a;
            // If the first composer.E read equals Composer.a_2.a, a new interaction source comes
            // from H_2.g; otherwise the stored object is cast and reused.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty ? H_2.g(composer) : remembered);
            W1_2 indication = V1_2.a(0.0F, 7, 0L, false);
            Function1 onClick = this.$onClick;
            boolean onClickChanged = composer.W(onClick);
            Forecast forecast = this.$forecast;
            // The non-short-circuit | makes both composer.W on onClick and composer.G on forecast
            // run on every pass.
            boolean invalid = onClickChanged | composer.G(forecast);
            Object clickAction = composer.E();
            // A new ForecastClickAction is created and stored with composer.v only when invalid is
            // true or the second read is empty; otherwise the earlier action, bound to the
            // previous handler and forecast, is reused.
            if (invalid || clickAction == empty) {
                clickAction = new ForecastClickAction(onClick, forecast);
                composer.v(clickAction);
            }
            Modifier modifier = s0_2.g(J_2.b(modifierCompanion, interactionSource, indication, false, null, (Function0) clickAction, 28), 16, 20);
            TwoWeeksScreenKt.ForecastRow(forecast, this.$items, this.$isSelected, modifier, composer, 0);
        } else {
            composer.N();
        }
        return Unit.a;
    }
}
