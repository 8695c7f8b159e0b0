/*
 * Serializes kotlinx.datetime YearMonth values as plain strings, writing YearMonth.toString on
 * encode and reading them back with YearMonth.parse on decode.
 */
package app.defaults

import kotlinx.datetime.YearMonth
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object YearMonthSerializer : KSerializer<YearMonth> {
    /**
     * Declared as a STRING primitive, so formats such as JSON store it as a quoted string rather
     * than an object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.datetime.YearMonth", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: YearMonth) = encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): YearMonth {
        val string = decoder.decodeString()
        // A string that YearMonth.parse can't read makes decoding throw instead of yielding a
        // value.
        return YearMonth.parse(string)
    }
}
