/*
 * Serializable search error body; missing JSON fields decode to null.
 */
package dalvatia.network.search

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class SearchApiErrorBody(
    val errors: JsonElement? = null,
    val status: Int? = null,
    val title: String? = null
) {
    /**
     * Errors print on a separate line, and null fields print as "null".
     */
    override fun toString() = "status: $status, $title, \nerrors: $errors"
}
