/*
 * Two-argument composable lambda whose kind selects what it produces from data. Kind 0 returns a
 * RemoteAction's title string. Kind 1 runs TwoWeeksScreen for the List held in a MutableState,
 * after the same node setup sequence used in TabControlsKt. Any other kind wraps MainScreenContent
 * for a MainFragment in Theme. data must match the cast of the chosen branch, or invoke throws
 * ClassCastException.
 */
package app.ui;

import android.app.RemoteAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import b1.B_2$a;

import com.ixtafen.weeronline.screen.details.twoweeks.TwoWeeksFragment;
import com.ixtafen.weeronline.screen.details.twoweeks.TwoWeeksScreenKt;
import com.ixtafen.weeronline.screen.main.MainFragment;
import com.ixtafen.weeronline.screen.main.MainScreenContent;
import com.ixtafen.weeronline.styles.ThemeKt;

import j0.L0_2;
import j0.z0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Object data;

    public ScreenContentLambda(int i, Object obj) {
        this.kind = i;
        this.data = obj;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        switch (this.kind) {
            case 0:
                Composer composer1 = (Composer) composer;
                ((Number) intValue).intValue();
                // Unlike the other branches, this one returns the title String rather than Unit.a,
                // and it reads the title between the X and R calls.
                composer1.X(-1376593684);
                String string = ((RemoteAction) this.data).getTitle().toString();
                composer1.R();
                return string;
            case 1:
                Composer composer2 = (Composer) composer;
                int intValue2 = ((Number) intValue).intValue();
                int stable = TwoWeeksFragment.$stable;
                // Bits 0–1 of the flags decide the path: with flags 2 the second argument is false
                // and N() runs instead of the layout.
                if (composer2.u(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Modifier.a_2 companion = Modifier.a_2.a;
                    Z0.H_2 measurePolicy = J.l_2.d(Alignment.a_2.a, false);
                    // Long.hashCode folds the value as (int)(v ^ (v >>> 32)), so a value of 5
                    // gives 5.
                    int hashCode = Long.hashCode(composer2.p());
                    z0_2 localMap = composer2.s();
                    Modifier modifier = androidx.compose.ui.f_2.c(composer2, companion);
                    b1.g_2.Xo.getClass();
                    B_2$a nodeFactory = b1.g_2.a_2.b_5;
                    if (composer2.k() != null) {
                        composer2.K();
                        // The result of g() picks between M(nodeFactory) and t(); after either
                        // call the same five values are passed.
                        if (composer2.g()) {
                            composer2.M(nodeFactory);
                        } else {
                            composer2.t();
                        }
                        // The measure policy, local map, key hash and materialized modifier are
                        // each passed with their own b1.g_2.a_2 key before TwoWeeksScreen runs,
                        // and x() follows it.
                        io.ktor.utils.io.w_2.e(composer2, measurePolicy, b1.g_2.a_2.g_4);
                        io.ktor.utils.io.w_2.e(composer2, localMap, b1.g_2.a_2.f_4);
                        io.ktor.utils.io.w_2.e(composer2, hashCode, b1.g_2.a_2.j);
                        io.ktor.utils.io.w_2.d(composer2, b1.g_2.a_2.k);
                        io.ktor.utils.io.w_2.e(composer2, modifier, b1.g_2.a_2.d_4);
                        // The state's value is cast to List, so the state must hold a List
                        // whenever this branch runs.
                        TwoWeeksScreenKt.TwoWeeksScreen((List) ((MutableState) this.data).getValue(), null, 0, composer2, 0, 6);
                        composer2.x();
                        return Unit.a;
                    }
                    L0_2.b();
                    throw null;
                }
                composer2.N();
                return Unit.a;
            default:
                Composer composer3 = (Composer) composer;
                int intValue3 = ((Number) intValue).intValue();
                if (composer3.u(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The MainFragment from data is wrapped in MainScreenContent and passed
                    // through t0.g_2.c to Theme as its content.
                    ThemeKt.Theme(false, null, t0.g_2.c(-550248107, new MainScreenContent((MainFragment) this.data), composer3), composer3, 384, 3);
                } else {
                    composer3.N();
                }
                return Unit.a;
        }
    }
}
