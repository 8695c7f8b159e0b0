/*
 * Wraps a hot shared flow of lifecycle events and ties an outside registration to whether anyone
 * is collecting it. The register and unregister callbacks run in scope each time the subscriber
 * count crosses zero, and emit sends events through the same scope.
 */
package com.ixtafen.weeronline.mainkmp.appcore.lifecycle

import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ObservedAppLifecycleEvents(
    private val scope: CoroutineScope,
    private val logger: Logger,
    private val register: () -> Unit,
    private val unregister: () -> Unit,
) {
    private val _events = MutableSharedFlow<AppLifecycleEvent>()
    val events: SharedFlow<AppLifecycleEvent> = _events

    /**
     * Subscriber counts 0, 1, 2, 1, 0 become false, true, true, true, false, which
     * distinctUntilChanged reduces to unregister, register, unregister; the first unregister comes
     * from the initial count of zero.
     */
    init {
        // Register only while someone collects the events
        _events.subscriptionCount
            .map { count -> count > 0 }
            .distinctUntilChanged()
            .onEach { hasObserver ->
                if (hasObserver) {
                    logger.d { "AppLifecycleEvent has active observer" }
                    register()
                } else {
                    logger.d { "AppLifecycleEvent has no active observer" }
                    unregister()
                }
            }
            .launchIn(scope)
    }

    /**
     * Launching lets callers emit without suspending. With no replay or buffer, an event sent
     * while nobody collects is dropped; otherwise the coroutine waits until every collector has
     * taken it.
     */
    fun emit(event: AppLifecycleEvent) {
        scope.launch {
            logger.d { "AppLifecycle $event" }
            _events.emit(event)
        }
    }
}
