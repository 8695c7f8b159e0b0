/*
 * Encodes DateTimeUnit.MonthBased as a structure with one Int element at index 0 that holds the
 * month count. Decoding reads it back through the standard element-index loop, and both directions
 * share the lazily built descriptor.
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

public object MonthBasedSerializer : KSerializer<DateTimeUnit.MonthBased> {
    /**
     * The descriptor is created on first access by MonthBasedDefaultSupplier(0). In PUBLICATION
     * mode, threads racing on the first read may each run the supplier, but all of them get the
     * first value stored.
     */
    private val descriptorLazy =
        lazy(LazyThreadSafetyMode.PUBLICATION, MonthBasedDefaultSupplier(0))
    override val descriptor: SerialDescriptor
        get() = descriptorLazy.value as SerialDescriptor
    override fun serialize(encoder: Encoder, value: DateTimeUnit.MonthBased) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.months)
        }
    }

    override fun deserialize(decoder: Decoder): DateTimeUnit.MonthBased {
        var months: Int? = null
        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                // Loops until the decoder reports DECODE_DONE. A repeated index 0 overwrites
                // months with the later value, and any other index goes to throwUnknownField.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> months = decodeIntElement(descriptor, 0)
                    else -> throwUnknownField(index)
                }
            }
        }
        // Input with no months element throws MissingFieldException naming the descriptor's serial
        // name. A decoded 12 gives MonthBased(months = 12).
        return DateTimeUnit.MonthBased(
            months = months ?: throw MissingFieldException("months", descriptor.serialName)
        )
    }
}
