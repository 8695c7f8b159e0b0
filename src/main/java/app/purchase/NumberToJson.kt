/*
 * Converts any Number to a JSON primitive through its Double value, writing whole values as Long
 * and fractional ones as Double.
 */
package app.purchase

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlin.math.absoluteValue

internal object NumberToJson : (Number) -> JsonElement {
  override fun invoke(input: Number): JsonElement {
    val value: Double = input.toDouble()
    // Infinities and NaN are written as strings.
    if (!(value.absoluteValue <= Double.MAX_VALUE)) {
      return JsonPrimitive(value.toString())
    }
    val intValue = value.toLong()
    // For example, 3.0 becomes 3 and 2.5 stays 2.5, while 1e20 clamps in toLong, no longer
    // matches, and stays Double.
    return if (value != intValue.toDouble()) JsonPrimitive(value) else JsonPrimitive(intValue)
  }
}
