/*
 * Resolves window metrics by pairing a helper chosen once at construction (API 34 and up versus
 * older) with a compat implementation chosen on every call from the SDK level. Both methods share
 * that choice and pass the stored helper along; they differ only in starting from an Activity or a
 * Context.
 */
package app.window

import android.app.Activity
import android.content.Context
import android.os.Build
import app.animation.ListUtils
import app.window.compat.MetricsCompatApi30
import app.window.compat.MetricsCompatApi34
import app.window.compat.MetricsCompatBase
import app.window.compat.MetricsHelper
import app.window.compat.MetricsHelperApi34
import app.window.compat.MetricsHelperBase

public class DefaultMetricsCalculator : MetricsCalculator {
    val backend: MetricsHelper

    init {
        if (Build.VERSION.SDK_INT >= 34) {
            backend = MetricsHelperApi34
        } else {
            backend = MetricsHelperBase
        }
        ListUtils.of(arrayOf(1, 2, 4, 8, 16, 32, 64, 128))
    }

    fun maximumWindowMetrics(activity: Activity): WindowMetrics {
        val sdk = Build.VERSION.SDK_INT
        // SDK 34 and up uses MetricsCompatApi34, 30 to 33 uses MetricsCompatApi30, lower uses
        // MetricsCompatBase; for example SDK 31 pairs MetricsCompatApi30 with MetricsHelperBase.
        return (if (sdk >= 34) MetricsCompatApi34 else if (sdk >= 30) MetricsCompatApi30 else MetricsCompatBase)
            .fromActivity(activity, backend)
    }

    fun currentWindowMetrics(context: Context): WindowMetrics {
        val sdk = Build.VERSION.SDK_INT
        return (if (sdk >= 34) MetricsCompatApi34 else if (sdk >= 30) MetricsCompatApi30 else MetricsCompatBase)
            .fromContext(context, backend)
    }
}
