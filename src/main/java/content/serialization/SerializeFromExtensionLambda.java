/*
 * Suspend lambda that tests whether an Lg.d_2 value was supplied: the result is true exactly when
 * its first argument is non-null. create builds a new instance through the arity constructor and
 * stores the argument on it, and invoke runs that instance immediately with Unit.
 */
package content.serialization;

import Dh.ResultKt;
import Ih.CoroutineSingletons;
import Jh.DebugMetadata;
import Jh.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.ktor.serialization.kotlinx.KotlinxSerializationConverter$serialize$fromExtension$2", f = "KotlinxSerializationConverter.kt", l = {}, m = "invokeSuspend", v = 1)
public final class SerializeFromExtensionLambda extends SuspendLambda implements Function2 {
    public Object value;

    public SerializeFromExtensionLambda() {
        if (true) {
            throw null;
        }
        super(0);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Uses the arity constructor with 2, matching the two parameters of Function2.
        SerializeFromExtensionLambda lambda = new SerializeFromExtensionLambda(2, continuation);
        lambda.value = obj;
        return (Continuation<Unit>) (Continuation) lambda;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument of another type fails this cast with ClassCastException before any new
        // instance is created.
        return ((SerializeFromExtensionLambda) (Object) create((Lg.d_2) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        Lg.d_2 v = (Lg.d_2) this.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered in obj first.
        ResultKt.throwOnFailure(obj);
        // Completes without suspending; a null value gives false.
        return Boolean.valueOf(v != null);
    }

    public SerializeFromExtensionLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
