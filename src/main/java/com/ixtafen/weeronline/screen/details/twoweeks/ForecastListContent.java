/*
 * Renders the two-week fragment's content in a composition pass: it takes the 14-day forecast from
 * the main view model's success state, builds an effect object from the fragment, context and
 * forecast, and passes both to I_2.d. It then reads the items from the fragment's own
 * TwoWeeksViewModel and places them inside ThemeKt.Theme.
 */
package com.ixtafen.weeronline.screen.details.twoweeks;

import X.E_2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ixtafen.weeronline.data.models.Forecast;
import com.ixtafen.weeronline.screen.main.ForecastState;
import com.ixtafen.weeronline.styles.ThemeKt;

import j0.I_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForecastListContent implements Function2 {
    public final TwoWeeksFragment this$0;

    public ForecastListContent(TwoWeeksFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // Bit 0 of changed and whether its low two bits differ from 2 are handed to composer.u;
        // when it returns false, the else branch calls composer.N instead of doing any of this
        // work.
        if (composer.u(changed & 1, (changed & 3) != 2)) {
            TwoWeeksFragment fragment = this.this$0;
            ForecastState.SuccessState successState = (ForecastState.SuccessState) B0.q_2.y(fragment.getMainViewModel()
                    .getSuccessForecastState(), composer).getValue();
            List<Forecast> forecast;
            // A null success state leaves forecast null, and that null is still compared and
            // passed to I_2.d below.
            if (successState != null) {
                forecast = successState.getForecast14Days();
            } else {
                forecast = null;
            }
            Context context = (Context) composer.q(AndroidCompositionLocals_androidKt.b_5);
            // The effect is recreated whenever the fragment, context or forecast changes.
            boolean invalid = composer.G(fragment) | composer.G(context) | composer.G(forecast);
            Object effect = composer.E();
            // The object read from composer.E is reused unless invalid is true or it equals
            // Composer.a_2.a; a replacement is stored with composer.v so a later pass can read it
            // back.
            if (invalid || effect == Composer.a_2.a) {
                effect = new TwoWeeksFragment$onCreateView$1$1$1$1(fragment, context, forecast, null);
                composer.v(effect);
            }
            I_2.d(composer, forecast, (Function2) effect);
            // The items come from the fragment's TwoWeeksViewModel via viewModel$delegate,
            // separate from the main view model used above, and are then wrapped in an E_2.
            MutableState twoWeeksItems = D0.l_2.k(((TwoWeeksViewModel) fragment.viewModel$delegate.getValue()).getTwoWeeksItems(), composer);
            ThemeKt.Theme(false, null, t0.g_2.c(-59304722, new E_2(1, twoWeeksItems), composer), composer, 384, 3);
        } else {
            composer.N();
        }
        return Unit.a;
    }
}
