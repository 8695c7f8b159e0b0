/*
 * Data record pairing a required result with optional cancellation handlers, an idempotent-resume
 * marker and a cancellation cause.
 */
package coroutines.internal

import kotlin.coroutines.CoroutineContext

data class CompletedContinuation<R>(
    @JvmField val result: R,
    @JvmField val cancelHandler: MediaClipCallback? = null,
    @JvmField val onCancellation: ((cause: Throwable, result: R, context: CoroutineContext) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
)
