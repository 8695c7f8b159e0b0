package analytics

/**
 * The parameters of one event, in the order they were added. Text values go through [param];
 * numbers are put into [values] directly.
 */
class EventParams {
    val values: MutableMap<String, Any> = LinkedHashMap()

    fun param(key: String, value: String) {
        values[key] = value
    }
}
