/*
 * A coroutine body that forces the signature helper's lazily computed value on whatever context
 * runs it, then completes with Unit. It never suspends, so one invokeSuspend call finishes the
 * work.
 */
package signature;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.revenuecat.purchases.common.verification.IntermediateSignatureHelper$2", f = "IntermediateSignatureHelper.kt", l = {}, m = "invokeSuspend")
public final class SignatureHelperInitJob extends SuspendLambda implements Function2 {
    public final SignatureHelper signatureHelper;

    public SignatureHelperInitJob(SignatureHelper signatureHelper, Continuation<? super SignatureHelperInitJob> continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, (Continuation) continuation);
        this.signatureHelper = signatureHelper;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance that shares the same helper.
        return (Continuation<Unit>) (Continuation) new SignatureHelperInitJob(this.signatureHelper, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never used, and the body starts right away with Unit as
        // its input.
        return ((SignatureHelperInitJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumed with a failure, that exception is rethrown here before the lazy
        // value is touched.
        ResultKt.throwOnFailure(obj);
        ((Lazy) this.signatureHelper.lazy).getValue(); // Init lazy value
        return Unit.INSTANCE;
    }
}
