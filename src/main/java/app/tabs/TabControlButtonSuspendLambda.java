/*
 * Two-argument suspend lambda that finishes at once. Invoking it builds a fresh instance through
 * create and runs invokeSuspend, which rethrows a failed incoming result and otherwise returns
 * Unit.a without suspending.
 */
package app.tabs;

import Hd.b0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.revenuecat.purchases.ui.revenuecatui.components.tabs.TabControlButtonViewKt$TabControlButtonView$2", f = "TabControlButtonView.kt", l = {}, m = "invokeSuspend")
public final class TabControlButtonSuspendLambda extends SuspendLambda implements Function2 {

    // This constructor is never meant to be used; it always fails.
    public TabControlButtonSuspendLambda() {
        super(0);
        throw null;
    }

    public TabControlButtonSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object t, Continuation<?> completion) {
        // The first argument t is not kept; each call returns a new instance with arity 2 tied to
        // the given completion.
        return (Continuation<Unit>) (Continuation) new TabControlButtonSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TabControlButtonSuspendLambda) create((b0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if obj is a Result failure. COROUTINE_SUSPENDED is never returned here, so a
        // normal return is always Unit.a.
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.a;
        return unit;
    }
}
