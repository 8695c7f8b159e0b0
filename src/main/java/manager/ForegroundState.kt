package manager

import android.content.Context

/**
 * Whether the privacy manager is on screen, the application it runs in, and the TCF statuses
 * that __tcfapi reports: cmpStatus "loaded" once configured (else "stub"), eventStatus
 * "cmpuishown" while the screen shows, "useractioncomplete" after a choice was saved, else
 * "tcloaded".
 */
object ForegroundState {
    var context: Context? = null
    var shown: Boolean = false
        private set
    var userActionComplete: Boolean = false

    fun setScreenShown(value: Boolean) {
        shown = value
        if (value) userActionComplete = false
    }

    fun cmpStatus(): String = if (context != null) "loaded" else "stub"

    fun eventStatus(): String = when {
        shown -> "cmpuishown"
        userActionComplete -> "useractioncomplete"
        else -> "tcloaded"
    }
}
