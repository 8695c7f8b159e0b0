package com.ixtafen.weeronline.screen.details.sun

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.ixtafen.weeronline.ui.support.graph.GraphConfig
import com.ixtafen.weeronline.ui.support.graph.GraphEmptyState
import com.ixtafen.weeronline.ui.support.graph.GraphEmptyStateConfig
import kotlin.coroutines.CoroutineContext
import app.sync.b_2

/**
 * Two call paths selected by [`$callIndex`]: index 0 draws the sun graph empty state, any other
 * index acts as a cancellation handler that clears the owner held in [emptyState] and releases it.
 */
internal class SunGraphContentLambda(
    private val `$callIndex`: Int,
    private val emptyState: Any?,
    private val config: Any?,
) : (Throwable, Unit, CoroutineContext) -> Unit {

    @Composable
    fun Content(scope: BoxScope) {
        // Any index other than 0 draws nothing.
        when (`$callIndex`) {
            0 -> GraphEmptyState(
                emptyState as GraphEmptyStateConfig,
                config as GraphConfig,
            )
        }
    }

    /**
     * The cause is not inspected; the field is cleared through b_2.h before c(null) runs on the
     * same object.
     */
    override fun invoke(cause: Throwable, value: Unit, context: CoroutineContext) {
        val lock = emptyState as b_2
        b_2.h.set(lock, null)
        lock.c(null)
    }
}
