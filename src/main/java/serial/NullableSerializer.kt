/*
 * Adds null handling around a wrapped serializer. serialize branches on null before delegating.
 * deserialize delegates only when the decoder's U() check returns true, and otherwise yields null.
 */
package serial

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A serializer wrapper that makes any serializer nullable
 */
public class NullableSerializer<T : Any>(
    val serializer: KSerializer<T>
) : KSerializer<T?> {
    override val descriptor: SerialDescriptor = SerialDescriptorForNullable(serializer.descriptor)

    override fun serialize(encoder: Encoder, value: T?) {
        if (value == null) {
            encoder.L()
        } else {
            encoder.a0()
            encoder.J(serializer, value)
        }
    }

    override fun deserialize(decoder: Decoder): T? {
        return if (decoder.U()) {
            decoder.H(serializer)
        } else {
            null
        }
    }

    /**
     * Equality and hashCode both depend only on the wrapped serializer, so wrappers of equal
     * serializers are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NullableSerializer<*>) return false

        return serializer == other.serializer
    }

    override fun hashCode(): Int {
        return serializer.hashCode()
    }
}
