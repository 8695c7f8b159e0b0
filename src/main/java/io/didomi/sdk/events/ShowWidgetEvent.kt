/*
 * An event holding an optional widget id and layer name, both defaulting to null.
 */
package io.didomi.sdk.events

import androidx.annotation.Keep

@Keep
class ShowWidgetEvent(val widgetId: String? = null, val layerName: String? = null) : Event
