/*
 * Copies each attribute of a ClassRefBuilder into a JSON object under its own key, converting
 * values with the string, number and boolean converters.
 */
package app.purchase

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive

public class PrimitiveMapFiller(
  private val source: ClassRefBuilder,
) : (JsonObjectBuilder) -> Unit {
  public override operator fun invoke(
    parent: JsonObjectBuilder,
  ) {
    val filler = this
    for (entry in filler.source.attributes) {
      val key = entry.key
      val value = entry.value
      // The cast throws if toJson yields a non-primitive element.
      parent.put(key, value.toJson(StringToJson, NumberToJson, BooleanToJson) as JsonPrimitive)
    }
  }
}
