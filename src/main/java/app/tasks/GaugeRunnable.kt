/*
 * A Runnable with two branches: kind 0 passes a GaugeManager, a String and a MetricTarget to
 * GaugeManager.a, and any other kind passes second as a View and third as a Rect to I_2.j.
 */
package app.tasks

import android.graphics.Rect
import android.view.View

import androidx.fragment.app.I_2

import com.google.firebase.perf.session.gauges.GaugeManager

import metrics.MetricTarget

class GaugeRunnable(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Runnable {
    override fun run() {
        val target = first
        val argument = second
        val obj2 = third
        // Any nonzero kind takes the else branch, and first is ignored there.
        if (kind == 0) {
            GaugeManager.a(target as GaugeManager, argument as String, obj2 as MetricTarget)
        } else {
            val d = third as Rect
            I_2.j(argument as View, d)
        }
    }
}
