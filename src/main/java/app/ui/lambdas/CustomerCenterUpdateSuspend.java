/*
 * Coroutine body that passes the captured state and enabled flag to a3 on the view model once,
 * then completes with Unit.a without suspending. invoke goes through create, which copies all
 * three captured values into a new instance bound to the given continuation, and then runs
 * invokeSuspend there.
 */
package app.ui.lambdas;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Called from {@code InternalCustomerCenter}
 *
 */
@Jh.d_2(c = "com.revenuecat.purchases.ui.revenuecatui.customercenter.InternalCustomerCenterKt$InternalCustomerCenter$1$1", f = "InternalCustomerCenter.kt", l = {}, m = "invokeSuspend")
public final class CustomerCenterUpdateSuspend extends Jh.h_2 implements Function2 {
    public final je.a_2 viewModel;
    public final f0.W_2 state;
    public final boolean enabled;

    public CustomerCenterUpdateSuspend(je.a_2 viewModel, f0.W_2 state, boolean enabled, Continuation<? super CustomerCenterUpdateSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The fields are final and copied as they are, so each run sees the values fixed when this
        // instance was first built.
        return (Continuation<Unit>) (Continuation) new CustomerCenterUpdateSuspend(viewModel, state, enabled, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CustomerCenterUpdateSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ih.a_2 coroutineSingletons = Ih.a_2.COROUTINE_SUSPENDED;
        Dh.p_2.b(obj);
        this.viewModel.a3(state, enabled);
        return Unit.a;
    }
}
