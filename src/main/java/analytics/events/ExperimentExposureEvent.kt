/*
 * Builds the parameter set for an experiment exposure event, writing all three strings through
 * param.
 */
package analytics.events

import analytics.AnalyticsEvent
import analytics.EventParams

data class ExperimentExposureEvent(
    val experimentId: String,
    val experimentVariant: String,
    val experimentPlatform: String = "firebase",
) : AnalyticsEvent {
    override val name: String = "experiment_exposure"
    override fun toParams(): EventParams = EventParams().apply {
        param("experiment_id", experimentId)
        param("experiment_variant", experimentVariant)
        param("experiment_platform", experimentPlatform)
    }
}
