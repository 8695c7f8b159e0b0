/*
 * Composable body that builds a node from the captured modifier and emits three children in order:
 * WeatherActionBarKt.b with the selected place and a cached MenuToggleAction, a SpacerHelper.c
 * child, and WeatherActionBarKt.a with isSaved and a cached WeatherActionBarOnClick. Each cached
 * callback is rebuilt only when its inputs change or no value is stored yet, so recompositions
 * otherwise reuse the same instance.
 */
package app.ui.weathertab;

import J.A0_2;
import J.C0_2;
import J.F0_2;
import J.I_2;
import J.e_2;
import J.f0_2;
import J.s0_2;

import app.ui.MenuToggleAction;

import app.functions.SpacerHelper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a_2$a;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.f_2;

import b1.B_2$a;
import b1.g_2;

import com.ixtafen.weeronline.ui.screens.weathertab.SelectedPlace;
import com.ixtafen.weeronline.ui.screens.weathertab.WeatherActionBarKt;

import io.ktor.utils.io.w_2;

import j0.L0_2;
import j0.z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WeatherActionBarContent implements Function2 {
    public final SelectedPlace $selectedPlace;
    public final MutableState $showMenu;
    public final Modifier modifier;
    public final boolean isSaved;

    public WeatherActionBarContent(Modifier modifier, SelectedPlace selectedPlace, MutableState mutableState, boolean isSaved) {
        this.modifier = modifier;
        this.$selectedPlace = selectedPlace;
        this.$showMenu = mutableState;
        this.isSaved = isSaved;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer;
        composer = (Composer) object;
        int changedFlags = (Integer) object2;
        // The second argument is false only when the low two bits equal 2: flags of 2 give false,
        // while 0, 1 and 3 give true. When u returns false, the body is skipped and N is called
        // instead.
        if (composer.u(changedFlags & 1, (changedFlags & 3) != 2)) {
            I_2 fillMaxWidth = F0_2.c;
            Modifier rowModifier = s0_2.h(this.modifier.M(fillMaxWidth), 16, 0.0F, 2);
            androidx.compose.ui.c_2.b_2 verticalAlignment = Alignment.a_2.k;
            C0_2 measurePolicy = A0_2.a(e_2.a, verticalAlignment, composer, 48);
            // Long.hashCode folds the 64-bit value into an int by XORing its high and low halves.
            int compositeKeyHash = Long.hashCode(composer.p());
            z0_2 localMap = composer.s();
            Modifier materializedModifier = f_2.c(composer, rowModifier);
            B_2$a nodeFactory = g_2.a_2.b_5;
            // When k returns null, L0_2.b runs and throw null raises a NullPointerException, so
            // nothing below executes.
            if (composer.k() == null) {
                L0_2.b();
                throw null;
            }
            composer.K();
            if (composer.g()) {
                composer.M(nodeFactory);
            } else {
                composer.t();
            }
            w_2.e(composer, measurePolicy, g_2.a_2.g_4);
            w_2.e(composer, localMap, g_2.a_2.f_4);
            w_2.e(composer, compositeKeyHash, g_2.a_2.j);
            w_2.d(composer, g_2.a_2.k);
            w_2.e(composer, materializedModifier, g_2.a_2.d_4);
            MutableState showMenu = this.$showMenu;
            boolean changed = composer.W(showMenu);
            Object invoke = composer.E();
            Composer$a_2$a companion2 = Composer.a_2.a;
            // The stored slot value is reused unless showMenu changed or the slot still holds the
            // Composer.a_2.a sentinel; in that case a new MenuToggleAction is built and stored
            // through v.
            if (changed || invoke == companion2) {
                invoke = new MenuToggleAction(showMenu, 1);
                composer.v(invoke);
            }
            Function0 function0 = (Function0) invoke;
            // Both constants are positive, so neither guard ever calls K.a_2.a; the two weights
            // 0.98 and 0.02 add up to 1.0.
            if (!(0.98F > 0.0)) {
                K.a_2.a("invalid weight; must be greater than zero");
            }
            f0_2 rowScopeWeight = new f0_2(true, 0.98f);
            SelectedPlace selectedPlace = this.$selectedPlace;
            WeatherActionBarKt.b(selectedPlace, function0, rowScopeWeight, composer, SelectedPlace.$stable);
            if (!(0.02F > 0.0)) {
                K.a_2.a("invalid weight; must be greater than zero");
            }
            SpacerHelper.c(composer, new f0_2(true, 0.02f));
            // The non-short-circuit | makes all three composer calls run on every pass, whereas ||
            // would skip the rest after the first true result.
            boolean z = composer.G(selectedPlace) | composer.b(this.isSaved) | composer.W(showMenu);
            Object companion = composer.E();
            if (z || companion == companion2) {
                WeatherActionBarOnClick weatherActionBarOnClick = new WeatherActionBarOnClick(selectedPlace, this.isSaved, showMenu);
                composer.v(weatherActionBarOnClick);
                companion = weatherActionBarOnClick;
            }
            WeatherActionBarKt.a(this.isSaved, (Function0) companion, null, composer, 0);
            composer.x();
        } else {
            composer.N();
        }
        return Unit.a;
    }
}
