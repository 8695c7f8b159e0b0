package app.screen

import app.util.ValueProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.coroutineContext

/**
 * Collects the logger's state flow stored under this entry's key and hands its maps to the logger.
 */
public class LoggerStateCollector(private val logger: AnimationEndReason, entry: Map.Entry<String, MutableStateFlow<Map<String, String>>>) {

    private val entry: Map.Entry<String, MutableStateFlow<Map<String, String>>>

    init {
        this.entry = entry
    }

    suspend fun collect() {
        // The flow is looked up in the logger's own map by key, and the entry's value is not used.
        // If there is no flow under that key, the function returns without collecting.
        val second =
            logger.stateFlows.get(entry.key) as MutableStateFlow<Map<String, String>>?
                ?: return

        second.collect(FlowEmitter(logger = logger))
    }

    /**
     * Sends each non-empty map to the logger, or queues it while the logger is not ready,
     * and cancels the collecting coroutine once the logger is stopped.
     */
    private class FlowEmitter(logger: AnimationEndReason) : FlowCollector<Map<String, String>> {

        private val logger: AnimationEndReason

        init {
            this.logger = logger
        }

        override suspend fun emit(value: Map<String, String>) {
            val isNotEmpty = value.isNotEmpty()
            // Empty maps are dropped; non-empty ones are either sent or queued.
            if (isNotEmpty) {
                if (logger.isReady) {
                    logger.logEvents(value)
                } else {
                    logger.pendingEvents.add(value)
                }
            }
            // The stop check runs after the current value is handled, so a value arriving while
            // the logger stops is still sent or queued.
            val b = logger.isStopped
            if (b) {
                ValueProvider.cancelJob(coroutineContext, null)
            }
        }
    }
}
