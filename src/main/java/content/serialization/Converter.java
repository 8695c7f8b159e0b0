/*
 * Contract for converting between objects and content. deserialize reads from a ByteReadChannel
 * and takes a continuation, so it can suspend; serialize takes none and returns its Lg.a_2
 * directly.
 */
package content.serialization;

import java.nio.charset.Charset;

import io.ktor.utils.io.ByteReadChannel;

import Jh.ContinuationImpl;

public interface Converter {
    Object deserialize(Charset charset, Wg.a_2 typeInfo, ByteReadChannel content, ContinuationImpl continuationImpl);

    Lg.a_2 serialize(Hg.e_2 contentType, Charset charset, Wg.a_2 typeInfo, Object value);
}
