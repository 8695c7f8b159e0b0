/*
 * Suspend lambda of two arguments that yields true when its first argument is non-null, or
 * otherwise when the captured channel's h() returns true. create makes a fresh copy bound to that
 * first argument, and invoke runs the copy at once, so each call works on its own instance.
 */
package content.serialization;

import Dh.ResultKt;
import Ih.CoroutineSingletons;
import Jh.DebugMetadata;
import Jh.SuspendLambda;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.ktor.serialization.kotlinx.KotlinxSerializationConverter$deserialize$fromExtension$2", f = "KotlinxSerializationConverter.kt", l = {}, m = "invokeSuspend", v = 1)
public final class DeserializeFromExtensionLambda extends SuspendLambda implements Function2 {
    public Object value;
    public final ByteReadChannel channel;

    public DeserializeFromExtensionLambda(ByteReadChannel channel, Continuation<? super DeserializeFromExtensionLambda> continuation) {
        super(2, (Continuation) continuation);
        this.channel = channel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        DeserializeFromExtensionLambda lambda = new DeserializeFromExtensionLambda(this.channel, (Continuation) continuation);
        // The first argument is stored on the new copy, leaving this instance's value untouched.
        lambda.value = obj;
        return (Continuation<Unit>) (Continuation) lambda;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the caller's continuation; the copy is resumed with Unit because
        // the lambda reads its input from value.
        return ((DeserializeFromExtensionLambda) (Object) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        Object v = this.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered in obj before anything is computed.
        ResultKt.throwOnFailure(obj);
        // Returns without suspending; the channel is only consulted when value is null, so a
        // non-null value gives true without calling h().
        return Boolean.valueOf(v != null || this.channel.h());
    }
}
