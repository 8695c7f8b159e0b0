/*
 * Runnable that dispatches on kind to one of eight actions, casting the target to the type that
 * kind expects. The one-argument constructor picks kind 4, which just invokes the function.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import com.google.android.material.textfield.TextInputLayout
import com.pubmatic.sdk.common.utility.POBLocationDetector
import player.overlay.l0_2

class RunnableAdapter(
    val kind: Int,
    val target: Any,
) : Runnable {
    constructor(function: Function0<*>) : this(4, function)

    override fun run() {
        when (kind) {
            0 -> (target as Function0<*>).invoke()
            1 -> (target as com.google.android.material.textfield.TextInputLayout).e.requestLayout()
            2 -> {
                val state = target as androidx.lifecycle.y_2
                val count = state.b
                val registry = state.f
                // A zero b sets c and sends ON_PAUSE. ON_STOP then needs a to be zero and c to be
                // set, so when both events fire in one pass, pause comes first.
                if (count == 0) {
                    state.c = true
                    registry.g(Lifecycle.Event.ON_PAUSE)
                }
                if (state.a == 0 && state.c) {
                    registry.g(Lifecycle.Event.ON_STOP)
                    state.d = true
                }
            }
            3 -> POBLocationDetector.a(target as POBLocationDetector)
            4 -> (target as Function0<*>).invoke()
            5 -> {
                val lock = target as i3.g_2
                synchronized(lock.a) {
                    // Once m is set nothing changes. Otherwise l drops by one: reaching exactly
                    // zero calls a(), while dropping below zero stores an IllegalStateException in
                    // n. For example, 1 to 0 calls a(), and 0 to -1 records the error.
                    if (!lock.m) {
                        lock.l -= 1
                        if (lock.l <= 0) {
                            if (lock.l < 0) {
                                val error = IllegalStateException()
                                synchronized(lock.a) {
                                    lock.n = error
                                }
                            } else {
                                lock.a()
                            }
                        }
                    }
                }
            }
            6 -> (target as s3.d_2.a_2).`this$0`.h.f()
            else -> (target as l0_2).B0()
        }
    }
}
