package com.ixtafen.weeronline

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Compose runs its UI coroutines and frames (recomposition, snapshot apply notices) on one dispatcher for the
 * whole JVM, AndroidUiDispatcher.Main, which marks that it has posted its run to the main looper and the
 * Choreographer and posts again only once that run happened. Robolectric empties the main looper between tests:
 * when a test ended with such a run pending (e.g. a forecast that arrived after its last idle), the run is
 * dropped but the marks stay, so no later test in the JVM recomposes. Before each test (registered in
 * META-INF/services) this clears the marks: the next dispatch posts again and runs what is queued.
 */
class ComposeDispatcherReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val type = Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher")
        val main = type.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor]!!
        fun field(name: String) = type.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(dispatcher)) {
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
    }
}
