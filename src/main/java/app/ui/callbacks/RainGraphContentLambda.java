/*
 * Builds the composable body for one of two screens from three untyped slots whose meaning depends
 * on kind. Kind 0 wraps a RainGraphContentRenderer, built from the rain card, its input and its
 * snapshot, in the app Theme. Any other kind provides a uri handler through a composition-local
 * and shows the weather text screen for a fragment and state. In both cases the flag check decides
 * whether to emit content or call N on the composer.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;

import app.core.k0_2;

import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphInput;
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphSnapshot;
import com.ixtafen.weeronline.screen.details.weathertext.WeatherTextFragment;
import com.ixtafen.weeronline.screen.details.weathertext.WeatherTextFragment$renderCmsWeatherText$1$uriHandler$1$1;
import com.ixtafen.weeronline.screen.details.weathertext.WeatherTextScreenContent;
import com.ixtafen.weeronline.screen.main.city.card.RainGraphCardView;
import com.ixtafen.weeronline.styles.ThemeKt;
import com.ixtafen.weeronline.ui.screens.weathertext.WeatherTextState;

import j0.C0_2;
import j0.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import t0.g_2;

public final class RainGraphContentLambda implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object input;
    public final Object snapshot;

    /**
     * The kind comes last here, unlike the other callbacks in this package, and callers must match
     * the argument order.
     */
    public RainGraphContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.input = obj2;
        this.snapshot = obj3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean fallback = false;
        // Both kinds need the composer and flags, so they are unpacked once before the switch.
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                int i = RainGraphCardView.$stable;
                if (composer.u(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    ThemeKt.Theme(false, null, g_2.c(-912673560, new RainGraphContentRenderer((RainGraphCardView) this.owner, (RainGraphInput) this.input, (RainGraphSnapshot) this.snapshot), composer), composer, 384, 3);
                } else {
                    composer.N();
                }
                return Unit.a;
            default:
                int i2 = WeatherTextFragment.$stable;
                // For kind 0 the fields hold card, input and snapshot; here owner is the uri
                // handler, input is the fragment and snapshot is the WeatherTextState.
                if (composer.u(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    // Provides the fragment's uri handler to the weather text content
                    C0_2 providedValue = k0_2.s_3.b((WeatherTextFragment$renderCmsWeatherText$1$uriHandler$1$1) this.owner);
                    WeatherTextFragment weatherTextFragment = (WeatherTextFragment) this.input;
                    // The screen content is created inside the provider call, so it renders with
                    // the handler supplied above in scope.
                    s_2.a(providedValue, g_2.c(-8435074, new WeatherTextScreenContent(weatherTextFragment, (WeatherTextState) this.snapshot), composer), composer, 48);
                } else {
                    composer.N();
                }
                return Unit.a;
        }
    }
}
