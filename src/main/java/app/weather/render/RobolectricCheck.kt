package app.weather.render

import android.os.Build

object RobolectricCheck {
    @JvmField
    val robolectricHook: RenderHook? = run {
        // A null fingerprint yields no hook, and the match ignores case.
        val fp = Build.FINGERPRINT
        val handle = if (fp != null) {
            fp.lowercase() == "robolectric"
        } else false
        // Build the no-op hook for Robolectric, null otherwise.
        if (handle) RenderHook { _ -> } else null
    }
}
