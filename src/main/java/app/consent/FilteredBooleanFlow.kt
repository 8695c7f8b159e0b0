/*
 * Wraps a Boolean flow so that collectors receive only its true values and every false emission is
 * dropped. Each collect starts a new collection of the underlying flow.
 */
package app.consent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredBooleanFlow(val underlying: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        underlying.collect(object : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                if (value) collector.emit(value)
            }
        }
        )
    }
}
