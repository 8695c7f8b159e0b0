/*
 * Describes a metrics API event. The type defaults to "metrics" and the timestamp to the current
 * time as text. The uuidSampleChars field is transient, so serializers that skip transient fields,
 * such as Gson by default, leave it out.
 */
package io.didomi.sdk.apiEvents

import androidx.annotation.Keep
import io.didomi.sdk.ApiEvent
import io.didomi.sdk.EventDefaults
import io.didomi.sdk.EventParametersImpl

@Keep
data class MetricsApiEvent(
    override val type: String = "metrics",
    override val timestamp: String = EventDefaults.currentTimestamp().toString(),
    override val rate: Float,
    @Transient
    override val uuidSampleChars: Int = 5,
    override val user: User,
    override val source: Source,
    override val parameters: EventParametersImpl?
) : ApiEvent
