/*
 * Composable entry points that wrap content in a TextToolbarHandler scope. chipRevealHost forwards
 * to chipRevealContent with fixed flags for its null middle slot. chipRevealContent keeps one
 * MutableState and a StateFunction that reads a LayoutPosition from it, and
 * rememberChipRevealState builds the handler from the current View and that reader. The handler is
 * provided through ToolbarLocals.localHandler to a ContentLambda, which hands the same state to a
 * SwitchedFunction used as the on-positioned callback of its box. Each function ends by storing a
 * restart object that holds its own arguments.
 */
package app.ui;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a_2$a;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.util.SwitchFunction1;

import composeutil.Effects;
import composeutil.EqualityPolicy;
import composeutil.LocalProvider;
import composeutil.MutableState2;

import lambda.ComposableLambdaHolder;
import lambda.RestartableLambda;

import toolbar.ToolbarLocals;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChipRevealComposablesKt {
    public static final void chipRevealContent(Modifier modifier, RestartableLambda composableLambda, Composer composer, int changed) {
        int dirty;
        Composer composerI = composer.i(771959668);
        // Bits 6 describe the modifier: when the caller left them clear, 4 or 2 is added depending
        // on W(modifier); otherwise the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composerI.W(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 48 belong to a parameter that is always null here; chipRevealHost sets both bits,
        // so this G(null) check is skipped on that path.
        if ((changed & 48) == 0) {
            dirty |= composerI.G(null) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerI.G(composableLambda) ? 256 : 128;
        }
        // The second argument is false only when the low bits read exactly 2, 16 and 128 with bit
        // 1 clear (dirty & 147 == 146); any 4, 32 or 256 makes it true.
        if (composerI.u(dirty & 1, (dirty & 147) != 146)) {
            Object objE = composerI.E();
            Composer$a_2$a composerEmptyKey = Composer.a_2.a;
            // The state and its reader are built only when E returns the Composer.a_2.a marker;
            // otherwise the object E returned is cast and used.
            if (objE == composerEmptyKey) {
                EqualityPolicy policy = EqualityPolicy.INSTANCE;
                MutableState2 mutableState = new MutableState2<>(null, policy);
                composerI.v(mutableState);
                objE = mutableState;
            }
            MutableState mutableState2 = (MutableState) objE;
            Object objE2 = composerI.E();
            if (objE2 == composerEmptyKey) {
                objE2 = new StateFunction(mutableState2, 0);
                composerI.v(objE2);
            }
            // StateFunction kind 0 throws while the state is still null, so the handler must not
            // read the position before the state holds a LayoutPosition.
            TextToolbarHandler textToolbarHandlerRememberChipRevealState = rememberChipRevealState((Function0) objE2, composerI, 0);
            // The ContentLambda receives modifier, state and content as first, second and third
            // with kind 0.
            LocalProvider.provide(ToolbarLocals.localHandler.provides(textToolbarHandlerRememberChipRevealState), ComposableLambdaHolder.remember(-291176396, new ContentLambda(modifier, mutableState2, composableLambda, 0), composerI), composerI, 56);
        } else {
            composerI.N();
        }
        androidx.compose.runtime.c_2 recomposeScopeL = composerI.l();
        if (recomposeScopeL != null) {
            // The restart object captures the caller's original changed value, not dirty.
            recomposeScopeL.d = new MediaClipCallback(modifier, composableLambda, changed);
        }
    }

    /**
     * A new handler is built when W(view) is true or E returns the marker, so a different View
     * yields a different handler; function0 is only read at that moment.
     */
    public static final TextToolbarHandler rememberChipRevealState(Function0 function0, Composer composer, int changed) {
        View view = (View) composer.q(AndroidCompositionLocals_androidKt.f_4);
        boolean zW = composer.W(view);
        Object objE = composer.E();
        Composer$a_2$a composerEmptyKey = Composer.a_2.a;
        if (zW || objE == composerEmptyKey) {
            objE = new TextToolbarHandler(view, null, function0);
            composer.v(objE);
        }
        TextToolbarHandler textToolbarHandler = (TextToolbarHandler) objE;
        boolean zG = composer.G(textToolbarHandler);
        Object objE2 = composer.E();
        // The effect callback is a SwitchFunction1 of kind 1 bound to the handler and rebuilt when
        // G reports a different handler; the handler itself is passed as the effect key.
        if (zG || objE2 == composerEmptyKey) {
            objE2 = new SwitchFunction1(1, textToolbarHandler);
            composer.v(objE2);
        }
        Effects.disposableEffect(textToolbarHandler, (Function1) objE2, composer);
        return textToolbarHandler;
    }

    public static final void chipRevealHost(Modifier modifier, RestartableLambda composableLambda, Composer composer, int changed) {
        int dirty;
        Composer composerI = composer.i(2064964257);
        if ((changed & 6) == 0) {
            dirty = (composerI.W(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerI.G(composableLambda) ? 32 : 16;
        }
        // False only when dirty & 19 equals 18, that is modifier bit 2 and lambda bit 16 with bit
        // 1 clear.
        if (composerI.u(dirty & 1, (dirty & 19) != 18)) {
            // Modifier bits (dirty & 14) stay in place, the lambda's 16/32 bits shift left by
            // three into 128/256, and 48 fills the null slot; e.g. dirty 36 gives 256 | 4 | 48 =
            // 308.
            chipRevealContent(modifier, composableLambda, composerI, ((dirty << 3) & 896) | ((dirty & 14) | 48));
        } else {
            composerI.N();
        }
        androidx.compose.runtime.c_2 recomposeScopeL = composerI.l();
        if (recomposeScopeL != null) {
            recomposeScopeL.d = new ChipRevealHostRestart(modifier, composableLambda, changed);
        }
    }
}
