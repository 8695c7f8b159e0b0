package analyticscore

/** Collects the parameters of one analytics event, in the order they are added. */
class ParamsBuilder {
    val params: MutableMap<String, Any> = LinkedHashMap()

    fun param(key: String, value: String) {
        params[key] = value
    }

    fun param(key: String, value: Long) {
        params[key] = value
    }

    fun param(key: String, value: Double) {
        params[key] = value
    }
}
