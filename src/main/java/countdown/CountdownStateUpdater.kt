/*
 * Counts down to a target date once per second and writes days, hours, minutes and seconds into
 * countdownState while the screen is visible. A child coroutine copies into state whether the
 * lifecycle owner is at least STARTED. The loop in run skips its calculation whenever that flag is
 * false. When the target time passes, it writes PackageData.ENDED and stops.
 */
package countdown

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import flows.FlowAwaiter
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.time.Duration.Companion.seconds

internal class CountdownStateUpdater(
    private val date: Date,
    private val owner: LifecycleOwner,
    private val state: MutableState<Boolean>,
    private val countdownState: MutableState<PackageData>,
) {
    private class ScreenStartedCollector(
        private val owner: LifecycleOwner,
        private val state: MutableState<Boolean>,
    ) {
        suspend fun start() {
            // Lifecycle states are mapped to a Boolean through StartedStateMapper before being
            // collected into state.
            val startedFlow = FlowAwaiter.wrap(owner.lifecycle.currentStateFlow.asStartedFlow())
            startedFlow.collect(VisibilityCollector(state))
        }

        private class VisibilityCollector(
            private val state: MutableState<Boolean>,
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                state.value = value
            }
        }

        private fun Flow<Lifecycle.State>.asStartedFlow(): Flow<Boolean> {
            val parent = this
            return object : Flow<Boolean> {
                override suspend fun collect(collector: FlowCollector<Boolean>) =
                    parent.collect(StartedStateMapper(collector))
            }
        }

        // Maps each lifecycle state to whether it is at least STARTED
        private class StartedStateMapper(
            private val collector: FlowCollector<Boolean>,
        ) : FlowCollector<Lifecycle.State> {
            override suspend fun emit(value: Lifecycle.State) =
                collector.emit(value >= Lifecycle.State.STARTED)
        }
    }

    suspend fun run(scope: CoroutineScope) {
        // This is launched in the same scope, so the visibility collector runs alongside the loop
        // and is cancelled with it.
        scope.launch { ScreenStartedCollector(owner, state).start() }

        while (scope.isActive) {
            if (state.value) {
                val curTime = Date()
                val difference = date.time - curTime.time

                // Besides scope cancellation, this is the only exit. ENDED is written once and the
                // loop ends.
                if (difference <= 0) {
                    countdownState.value = PackageData.ENDED
                    break
                }

                // For example, 90061000 ms left gives 90061 s, which is 1 day, 1 hour, 1 minute
                // and 1 second.
                val seconds = max(0L, difference / 1000)
                val days = (seconds / 86400).toInt()
                val hours = ((seconds % 86400) / 3600).toInt()
                val minutes = ((seconds % 3600) / 60).toInt()
                val secs = (seconds % 60).toInt()

                countdownState.value = PackageData(days, hours, minutes, secs)
            }
            // The delay also runs while the screen is hidden, so visibility is polled once per
            // second without any recomputing.
            delay(1.seconds)
        }
    }
}
