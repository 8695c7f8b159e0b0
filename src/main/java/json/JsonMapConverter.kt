/*
 * Turns loosely typed Kotlin values into kotlinx.serialization JSON elements, recursing through
 * toJsonElement by each value's runtime type, so nested maps, lists and arrays are converted entry
 * by entry.
 */
package json

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Plain values (strings, numbers, booleans, lists, maps, null) as JSON elements, for request bodies. */
object JsonMapConverter {
    /**
     * The keys keep the input's order because the values are collected into a LinkedHashMap, and
     * the returned map is mutable.
     */
    fun toJsonElementMap(data: Map<String, Any?>): MutableMap<String, JsonElement> =
        data.mapValuesTo(LinkedHashMap()) { (_, value) -> toJsonElement(value) }

    /**
     * JsonObject and JsonArray are themselves a Map and a List, so the JsonElement branch must
     * come before those checks to pass them through unchanged; map keys become their toString, and
     * an unlisted type such as an enum becomes a JSON string of its toString.
     */
    private fun toJsonElement(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJsonElement(it.value) })
        is Iterable<*> -> JsonArray(value.map { toJsonElement(it) })
        is Array<*> -> JsonArray(value.map { toJsonElement(it) })
        else -> JsonPrimitive(value.toString())
    }
}
