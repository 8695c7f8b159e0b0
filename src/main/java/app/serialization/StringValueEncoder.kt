/*
 * Encodes a single string as a JSON string primitive stored under a fixed key in the owning tree
 * encoder, which also supplies the serializers module.
 */
package app.serialization

import app.json.JsonStringPrimitive
import kotlinx.serialization.descriptors.SerialDescriptor

class StringValueEncoder(
    val owner: JsonTreeEncoder,
    val key: String,
    val descriptor: SerialDescriptor
) : AbstractEncoder(3) {
    override fun getSerializersModule() = owner.json.serializersModule
    override fun encodeString(value: String) {
        owner.putElement(key, JsonStringPrimitive(value, false, descriptor))
    }
}
