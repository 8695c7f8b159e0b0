/*
 * Wraps a String in a JSON primitive; PrimitiveMapFiller passes it to toJson.
 */
package app.purchase

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

internal object StringToJson : (String) -> JsonElement {
  override fun invoke(input: String): JsonElement {
    return JsonPrimitive(input)
  }
}
