/*
 * Serializes kotlinx-datetime LocalTime as a single string, using toString when encoding. Decoding
 * parses with java.time's ISO parser when the format is TimeFormats.ISO_FORMAT and turns parse
 * failures into DateTimeFormatException. Any other format would parse through its own parse
 * method.
 */
package app.defaults

import java.time.format.DateTimeParseException
import kotlinx.datetime.DateTimeFormatException
import kotlinx.datetime.LocalTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serialization.TimeFormats

object LocalTimeSerializer : KSerializer<LocalTime> {
    /**
     * A primitive string descriptor, so formats write a plain string rather than a structure.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.datetime.LocalTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalTime) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): LocalTime {
        val formattedString = decoder.decodeString()
        val format = TimeFormats.ISO_FORMAT.value
        // The ISO format is parsed directly by java.time
        if (format === TimeFormats.ISO_FORMAT.value) {
            return try {
                LocalTime(java.time.LocalTime.parse(formattedString))
            } catch (e: DateTimeParseException) {
                throw DateTimeFormatException(e)
            }
        }
        return format.parse(formattedString)
    }
}
