package io.didomi.sdk

import androidx.annotation.Keep

/**
 *This is the widget parameters.
 */
@Keep
open class DidomiWidgetParameters @JvmOverloads constructor(open val widgetId: String? = null, open val layerName: String? = null)
