/*
 * Encodes DateTimeUnit.TimeBased as a structure with one Long element, nanoseconds at index 0, and
 * decodes it back with the element-index loop. The shared descriptor is built once by
 * SupplierLambda(0), which names it kotlinx.datetime.TimeBased.
 */
package app.defaults

import app.errors.throwUnknownField
import kotlinx.datetime.DateTimeUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

public object TimeBasedSerializer : KSerializer<DateTimeUnit.TimeBased> {
    /**
     * In PUBLICATION mode, threads racing on the first read may each build the descriptor, but all
     * callers get the first one stored.
     */
    private val descriptorLazy =
        lazy(LazyThreadSafetyMode.PUBLICATION, SupplierLambda(0))
    override val descriptor: SerialDescriptor
        get() = descriptorLazy.value as SerialDescriptor
    override fun serialize(encoder: Encoder, value: DateTimeUnit.TimeBased) {
        encoder.encodeStructure(descriptor) {
            encodeLongElement(descriptor, 0, value.nanoseconds)
        }
    }

    override fun deserialize(decoder: Decoder): DateTimeUnit.TimeBased {
        var nanoseconds: Long? = null
        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                // Loops until DECODE_DONE. A repeated index 0 keeps the last value, and any other
                // index goes to throwUnknownField.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> nanoseconds = decodeLongElement(descriptor, 0)
                    else -> throwUnknownField(index)
                }
            }
        }
        // Input with no nanoseconds element throws MissingFieldException naming
        // kotlinx.datetime.TimeBased, the descriptor's serial name.
        return DateTimeUnit.TimeBased(
            nanoseconds = nanoseconds ?: throw MissingFieldException("nanoseconds", descriptor.serialName)
        )
    }
}
