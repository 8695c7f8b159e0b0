/*
 * Wraps a Boolean in a JSON primitive; PrimitiveMapFiller passes it to toJson.
 */
package app.purchase

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

internal object BooleanToJson : (Boolean) -> JsonElement {
  override fun invoke(input: Boolean): JsonElement {
    return JsonPrimitive(input)
  }
}
