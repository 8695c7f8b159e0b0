package dalvatia.network.analytics

import analytics.AnalyticsEvent
import analytics.Property
import analyticscore.ParamsBuilder

/** The shared SDK's analytics: events with parameters, user properties, the app instance id. */
interface AnalyticsManager {
    fun setUserProperty(name: String, value: String?)

    fun logEvent(function: (ParamsBuilder) -> Unit, name: String)

    /** The analytics service's id of this app install, or null when it can't be had. */
    suspend fun getAppInstanceId(): String?
}

/** Logs [event] under its name with the parameters it gives. */
fun AnalyticsManager.logEvent(event: AnalyticsEvent) =
    logEvent({ builder -> builder.params.putAll(event.toParams().values) }, event.name)

/** Sets [property] as a user property: its key and value. */
fun AnalyticsManager.setUserProperty(property: Property) = setUserProperty(property.key, property.value)
