/*
 * Saved state for a suspending serialize call of KotlinxSerializationConverter. The value, content
 * type, charset and type information are held in fields across suspension, and invokeSuspend
 * records the delivered result and re-enters serialize with this object.
 */
package content.serialization;

import java.nio.charset.Charset;

import Jh.ContinuationImpl;
import Jh.DebugMetadata;

@DebugMetadata(c = "io.ktor.serialization.kotlinx.KotlinxSerializationConverter", f = "KotlinxSerializationConverter.kt", l = 48, m = "serialize", v = 1)
public final class SerializeContinuation extends ContinuationImpl {
    public Object data;
    public Object result;
    public int state;
    public final KotlinxSerializationConverter converter;
    public Hg.e_2 request;
    public Charset charset;
    public Wg.a_2 typeInfo;
    public SerializeContinuation(KotlinxSerializationConverter kotlinxSerializationConverter, ContinuationImpl continuation) {
        super(continuation);
        this.converter = kotlinxSerializationConverter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of state flags the call as a resumption; the real inputs are read
        // from these fields, so the other arguments are passed as null.
        this.state |= 0x80000000;
        return this.converter.serialize(null, null, null, null, this);
    }
}
