/*
 * Encodes and decodes a Byte by handing it unchanged to the encoder's or decoder's byte
 * operations.
 */
package serial

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object ByteSerializer : KSerializer<Byte> {
  /**
   * Declared as a BYTE primitive, so formats treat the value as one scalar with no elements.
   */
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Byte", PrimitiveKind.BYTE)

  override fun deserialize(decoder: Decoder): Byte {
    return decoder.decodeByte()
  }

  override fun serialize(encoder: Encoder, value: Byte) {
    encoder.encodeByte(value)
  }
}
