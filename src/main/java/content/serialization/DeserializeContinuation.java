/*
 * Saved state for a suspending deserialize call of KotlinxSerializationConverter. The charset,
 * type information, content channel and chosen serializer are kept in fields while the call is
 * suspended; on resumption invokeSuspend stores the delivered result and calls deserialize again
 * with this object.
 */
package content.serialization;

import java.nio.charset.Charset;

import io.ktor.utils.io.ByteReadChannel;

import Jh.ContinuationImpl;
import Jh.DebugMetadata;

import kotlinx.serialization.KSerializer;

@DebugMetadata(c = "io.ktor.serialization.kotlinx.KotlinxSerializationConverter", f = "KotlinxSerializationConverter.kt", l = {63, 67}, m = "deserialize", v = 1)
public final class DeserializeContinuation extends ContinuationImpl {
    public Charset charset;
    public Wg.a_2 typeInfo;
    public ByteReadChannel content;
    public KSerializer serializer;
    public Object result;
    public int state;
    public final KotlinxSerializationConverter converter;

    public DeserializeContinuation(KotlinxSerializationConverter kotlinxSerializationConverter, ContinuationImpl continuation) {
        super(continuation);
        this.converter = kotlinxSerializationConverter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of state marks a resumption; the inputs travel in this object's fields, so
        // the other arguments are passed as null.
        this.state |= 0x80000000;
        return this.converter.deserialize(null, null, null, this);
    }
}
