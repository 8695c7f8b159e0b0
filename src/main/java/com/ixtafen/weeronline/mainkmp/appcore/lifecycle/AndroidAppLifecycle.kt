/*
 * Adapts Android's process-wide lifecycle to the AppLifecycle interface. An observer is built
 * around this instance, and ObservedAppLifecycleEvents adds it to the lifecycle only while someone
 * collects appLifecycleEvent, removing it again once the last collector leaves.
 */
package com.ixtafen.weeronline.mainkmp.appcore.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineScope

/**
 * Specific android implementation for detecting app's lifecycle events.
 */

internal class AndroidAppLifecycle(
    @JvmField val lifecycle: Lifecycle = ProcessLifecycleOwner.get().lifecycle,
    lifecycleScope: CoroutineScope,
    logger: Logger,
) : AppLifecycle {

    @JvmField val observer = LifecycleStateObserver(this)

    @JvmField
    val observedEvents = ObservedAppLifecycleEvents(
        scope = lifecycleScope,
        logger = logger,
        register = { lifecycle.addObserver(observer) },
        unregister = { lifecycle.removeObserver(observer) },
    )

    override val appLifecycleEvent = observedEvents.events
}
