// Stand-in for the Blue Billywig native player SDK's player view (no registry serves the SDK): it keeps the clip's JSON URL and options, tells its listener that it is set up, and plays nothing.
package com.selnorix.bbnativeplayersdk

import android.content.Context
import android.widget.FrameLayout
import playerevents.PlayerEventListener

class BBNativePlayerView(context: Context) : FrameLayout(context) {
    var overlayListener: PlayerEventListener? = null
    var jsonUrl: String? = null
        private set
    var options: Map<String, Any> = emptyMap()
        private set

    fun setup(jsonUrl: String, options: Map<String, Any>) {
        this.jsonUrl = jsonUrl
        this.options = options
        overlayListener?.didSetupWithJsonUrl(this, jsonUrl)
    }

    fun destroy() {
        overlayListener = null
    }
}
