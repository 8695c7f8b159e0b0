/*
 * Coroutine body that calls D2 on the captured view model once and completes with Unit.a without
 * suspending. invoke builds a fresh copy through create, with the same view model and the passed
 * continuation, then runs invokeSuspend on that copy.
 */
package app.ui.lambdas;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Called from {@code InternalCustomerCenter}
 */
@Jh.d_2(c = "com.revenuecat.purchases.ui.revenuecatui.customercenter.InternalCustomerCenterKt$InternalCustomerCenter$3$1", f = "InternalCustomerCenter.kt", l = {}, m = "invokeSuspend")
public final class CustomerCenterDismissSuspend extends Jh.h_2 implements Function2 {
    public final je.a_2 viewModel;

    public CustomerCenterDismissSuspend(je.a_2 viewModel, Continuation<? super CustomerCenterDismissSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is ignored, so copies differ only in their continuation.
        return (Continuation<Unit>) (Continuation) new CustomerCenterDismissSuspend(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CoroutineScope makes this cast throw ClassCastException.
        return ((CustomerCenterDismissSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ih.a_2 coroutineSingletons = Ih.a_2.COROUTINE_SUSPENDED;
        Dh.p_2.b(obj);
        this.viewModel.D2();
        return Unit.a;
    }
}
