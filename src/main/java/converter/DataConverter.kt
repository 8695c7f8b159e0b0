/*
 * Turns a kotlinx.serialization JSON tree into plain Kotlin values, recursing through arrays and
 * objects. Null comes only from JsonNull, and the callers drop it, so maps and lists never hold
 * null.
 */
package converter

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/** Preference-link subject data as plain values: strings, numbers, booleans, lists and maps. */
object DataConverter {
    /**
     * Keys whose value is JSON null are left out. The LinkedHashMap keeps the source key order.
     */
    fun toObjectMap(data: Map<String, JsonElement>): Map<String, Any> =
        data.mapNotNull { (key, value) -> toObject(value)?.let { key to it } }.toMap(LinkedHashMap())

    private fun toObject(element: JsonElement): Any? = when (element) {
        JsonNull -> null
        is JsonPrimitive -> if (element.isString) element.content
            else element.booleanOrNull ?: element.longOrNull ?: element.doubleOrNull ?: element.content
        is JsonArray -> element.mapNotNull { toObject(it) }
        is JsonObject -> toObjectMap(element)
    }
}
