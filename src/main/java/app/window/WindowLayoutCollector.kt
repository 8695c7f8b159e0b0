package app.window

import android.content.Context
import app.concurrent.CallbackExecutor
import app.layout.LayoutBackend
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Registers a consumer for [context] with the tracker's backend and keeps the producer open
 * until it is closed.
 */
public suspend fun ProducerScope<Any?>.collectWindowLayout(holder: WindowInfoTrackerImpl, context: Context) {
    val consumer = ScreenState(0, this)
    val backend = holder.a as LayoutBackend
    backend.register(context, CallbackExecutor(), consumer)
    // This suspends until the channel is closed or the scope cancelled, then unregisters the same
    // consumer registered above.
    awaitClose {
        holder.b(consumer)
    }
}
