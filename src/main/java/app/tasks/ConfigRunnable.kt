/*
 * A Runnable that picks one of four actions by kind, casting its three untyped fields to the types
 * that action needs. A field of the wrong type for the chosen kind throws ClassCastException when
 * run is called. Kinds 0 to 2 pass their fields on to GaugeManager.d, ConfigConsumer.accept and
 * E_2.a. Every other kind syncs a SurfaceView's root surface control with a pending action.
 */
package app.tasks

import graphics.TransactionFactory

import android.view.AttachedSurfaceControl
import android.view.SurfaceView

import androidx.fragment.app.E_2
import androidx.fragment.app.M_2
import androidx.media3.ui.PlayerView

import ads.engine.ExperimentalNetOptions

import checks.StringResources
import config.ConfigConsumer
import metrics.MetricTarget
import surfaces.SurfaceCompat
import sync.PendingAction

import com.facebook.internal.q_2
import com.google.firebase.perf.session.gauges.GaugeManager

class ConfigRunnable(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Runnable {
    override fun run() {
        val target = first
        val argument = second
        val obj2 = third
        // Any kind other than 0, 1 or 2 falls to the else branch, negative values included.
        when (kind) {
            0 -> {
                GaugeManager.d(target as GaugeManager, argument as String, obj2 as MetricTarget)
            }
            1 -> {
                target as ConfigConsumer
                target.accept(argument as String, obj2 as com.google.firebase.remoteconfig.internal.b_2)
            }
            2 -> {
                val effect = obj2 as androidx.fragment.app.e_2.g_2
                E_2.a((target as M_2.c_2).c, (argument as M_2.c_2).c, effect.o, effect.n)
            }
            else -> {
                val syncHelper = target as PlayerView.d_2
                val surfaceControl: AttachedSurfaceControl? = (argument as SurfaceView).rootSurfaceControl
                // When the SurfaceView has no root surface control, nothing below runs, not even
                // the pending action.
                if (surfaceControl != null) {
                    val syncGroup = ExperimentalNetOptions.newSyncGroup()
                    // The new group is stored on the helper before the surface control is added to
                    // it.
                    syncHelper.a = syncGroup
                    // The result of add goes through checkState before the pending action runs.
                    StringResources.checkState(syncGroup.add(surfaceControl, q_2(1)))
                    (obj2 as PendingAction).run()
                    // This apply step always comes after the pending action has run.
                    SurfaceCompat.applyOnDraw(surfaceControl, TransactionFactory.create())
                }
            }
        }
    }
}
