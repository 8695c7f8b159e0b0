/*
 * Two composables for a tab control button. TabControlsContent checks the values q returns for
 * Z.j_2.a and Z.j_2.b and takes one of four paths depending on which are non-null. With both it
 * runs the content itself between node setup calls, with only one it hands off to ProvideStateMenu
 * or ProvidePopupMenu, and with neither it calls TabControlButtonView. TabControlButtonView builds
 * a remembered state, a dismiss action, a menu value and a menu state, and supplies them to
 * ModifiedContent. Both store an object built from their original arguments on the scope that l()
 * returns.
 */
package app.ui;

import D1.Y_2;

import Ii.w0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import b1.B_2$a;

import j0.C0_2;
import j0.L0_2;
import j0.n0_2;
import j0.u0_2;
import j0.z0_2;

import kotlin.jvm.functions.Function0;

public final class TabControlsKt {
    public static final void TabControlButtonView(Modifier modifier, t0.f_2 content, Composer composer, int i) {
        Composer restartComposer = composer.i(790527681);
        // The modifier's slot is bits 1–2: when the caller left them at 0, the result of
        // W(modifier) picks 4 or 2, so i = 0 with W true gives dirty 4.
        int dirty = (i & 6) == 0 ? i | (restartComposer.W(modifier) ? 4 : 2) : i;
        if ((i & 48) == 0) {
            // The content's slot is bits 4–5, set to 32 or 16 according to G(content) when the
            // caller left them at 0.
            dirty |= restartComposer.G(content) ? 32 : 16;
        }
        // dirty & 19 equals 18 only when bit 0 is clear and the two slots hold 2 and 16; dirty 20
        // (4|16) gives 16, so the second argument is true.
        if (restartComposer.u(dirty & 1, (dirty & 19) != 18)) {
            Object remembered = restartComposer.E();
            // A new state is built and passed to v() only when E() returns Composer.a_2.a; any
            // other returned value is used as the MutableState.
            if (remembered == Composer.a_2.a) {
                remembered = new u0_2<>(null, n0_2.a);
                restartComposer.v(remembered);
            }
            MutableState state = (MutableState) remembered;
            Object rememberedDismiss = restartComposer.E();
            if (rememberedDismiss == Composer.a_2.a) {
                // The dismiss action is built from the state above, so the state lookup has to
                // come first.
                rememberedDismiss = new w0_2(3, state);
                restartComposer.v(rememberedDismiss);
            }
            Function0 dismiss = (Function0) rememberedDismiss;
            Y_2 popupProperties = PopupMenuProvider.properties;
            Z.a_2 menuValue = Z.g_2.b(MenuSpecs.defaultSpec, restartComposer, 6);
            ContextMenuState menuState = ChipRevealComposablesKt.rememberMenuState(dismiss, restartComposer, 2);
            // menuState and menuValue are supplied as the Z.j_2.b and Z.j_2.a values around
            // ModifiedContent, which receives the modifier, state, content, menu value and dismiss
            // action.
            j0.s_2.b(new C0_2[]{Z.j_2.b.b(menuState), Z.j_2.a.b(menuValue)}, t0.g_2.c(1070596993, new ModifiedContent(modifier, state, content, menuValue, dismiss), restartComposer), restartComposer, 56);
        } else {
            restartComposer.N();
        }
        androidx.compose.runtime.c_2 scope = restartComposer.l();
        if (scope != null) {
            // Built from the caller's i rather than dirty, so the stored object starts from the
            // original flags.
            scope.d = new S.B_2(modifier, content, i, 1);
        }
    }

    public static final void TabControlsContent(Modifier modifier, t0.f_2 composableLambda, Composer composer, int i) {
        boolean hasMenuValue;
        boolean hasMenuState;
        Composer restartComposer = composer.i(155925518);
        int dirty = (i & 6) == 0 ? i | (restartComposer.W(modifier) ? 4 : 2) : i;
        if ((i & 48) == 0) {
            dirty |= restartComposer.G(composableLambda) ? 32 : 16;
        }
        if (restartComposer.u(dirty & 1, (dirty & 19) != 18)) {
            Object menuValue = restartComposer.q(Z.j_2.a);
            if (menuValue != null) {
                hasMenuValue = true;
            } else {
                hasMenuValue = false;
            }
            Object menuState = restartComposer.q(Z.j_2.b);
            if (menuState != null) {
                hasMenuState = true;
            } else {
                hasMenuState = false;
            }
            // Example: with only Z.j_2.a set the next call is ProvideStateMenu, with only Z.j_2.b
            // it is ProvidePopupMenu, and with neither it is TabControlButtonView.
            if (!hasMenuValue || !hasMenuState) {
                t0.f_2 content = composableLambda;
                if (hasMenuValue) {
                    restartComposer.X(-1976997706);
                    // dirty & 126 passes bits 1–6, which include the modifier and content slots,
                    // on to the chosen child.
                    ChipRevealComposablesKt.ProvideStateMenu(modifier, content, restartComposer, dirty & 126);
                    restartComposer.R();
                } else if (hasMenuState) {
                    restartComposer.X(-1976846922);
                    PopupMenuProvider.ProvidePopupMenu(modifier, content, restartComposer, dirty & 126);
                    restartComposer.R();
                } else {
                    restartComposer.X(-1976716505);
                    TabControlButtonView(modifier, content, restartComposer, dirty & 126);
                    restartComposer.R();
                }
            } else {
                restartComposer.X(-1977187922);
                Z0.H_2 measurePolicy = J.l_2.d(Alignment.a_2.a, true);
                int hashCode = Long.hashCode(restartComposer.p());
                z0_2 localMap = restartComposer.s();
                Modifier materializedModifier = androidx.compose.ui.f_2.c(restartComposer, modifier);
                b1.g_2.Xo.getClass();
                B_2$a nodeFactory = b1.g_2.a_2.b_5;
                if (restartComposer.k() != null) {
                    restartComposer.K();
                    if (restartComposer.g()) {
                        restartComposer.M(nodeFactory);
                    } else {
                        restartComposer.t();
                    }
                    io.ktor.utils.io.w_2.e(restartComposer, measurePolicy, b1.g_2.a_2.g_4);
                    io.ktor.utils.io.w_2.e(restartComposer, localMap, b1.g_2.a_2.f_4);
                    io.ktor.utils.io.w_2.e(restartComposer, hashCode, b1.g_2.a_2.j);
                    io.ktor.utils.io.w_2.d(restartComposer, b1.g_2.a_2.k);
                    io.ktor.utils.io.w_2.e(restartComposer, materializedModifier, b1.g_2.a_2.d_4);
                    // (dirty >> 3) & 14 moves the content slot down to bits 1–3: dirty 36 gives 4,
                    // and dirty 18 gives 2.
                    composableLambda.invoke(restartComposer, Integer.valueOf((dirty >> 3) & 14));
                    restartComposer.x();
                    restartComposer.R();
                } else {
                    L0_2.b();
                    throw null;
                }
            }
        } else {
            restartComposer.N();
        }
        androidx.compose.runtime.c_2 scope = restartComposer.l();
        if (scope != null) {
            // As in TabControlButtonView, the original i is stored rather than dirty.
            scope.d = new S.g_2(i, 1, modifier, composableLambda);
        }
    }
}
