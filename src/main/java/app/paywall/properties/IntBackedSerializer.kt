/*
 * Decodes an integer and turns it into a value through IntConverter; encoding always fails, so
 * this serializer only supports reading.
 */
package app.paywall.properties

import app.init.IntConverter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serial.MonthsDescriptorFields

internal object IntBackedSerializer : KSerializer<Any> {
  override val descriptor: SerialDescriptor = MonthsDescriptorFields.descriptor

  override fun deserialize(decoder: Decoder): Any {
    val decodedInt = decoder.S()
    return IntConverter.convert(decodedInt)
  }

  override fun serialize(encoder: Encoder, value: Any) {
    // A value that is not a Number fails this cast with ClassCastException before the error call
    // below is reached.
    val intValue = (value as Number).toInt()
    error("Serialization is not implemented as it is not (yet) needed.")
  }
}
