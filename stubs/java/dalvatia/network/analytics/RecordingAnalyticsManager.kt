// Stand-in for the analytics service (Firebase/GA4 behind the shared SDK): keeps events and user properties in memory and logs them; sends nothing.
package dalvatia.network.analytics

import analyticscore.ParamsBuilder
import timber.log.Timber

class RecordingAnalyticsManager(
    private val brand: String,
    private val environment: AnalyticsEnvironment,
) : AnalyticsManager {

    /** Every event logged so far: its name and parameters. */
    val events: MutableList<Pair<String, Map<String, Any>>> = mutableListOf()

    /** The user properties set so far; a null value removes one. */
    val userProperties: MutableMap<String, String> = LinkedHashMap()

    override fun setUserProperty(name: String, value: String?) {
        if (value == null) userProperties.remove(name) else userProperties[name] = value
        Timber.d("analytics[%s/%s] property %s=%s", brand, environment, name, value)
    }

    override fun logEvent(function: (ParamsBuilder) -> Unit, name: String) {
        val params = ParamsBuilder().apply(function).params
        events += name to params
        Timber.d("analytics[%s/%s] event %s %s", brand, environment, name, params)
    }

    override suspend fun getAppInstanceId(): String? = null
}
