package manager

import android.content.Context

/** Whether the privacy manager is on screen, and the application it runs in. */
object ForegroundState {
    var context: Context? = null
    var shown: Boolean = false
        private set

    fun setScreenShown(value: Boolean) {
        shown = value
    }
}
