/*
 * Wraps a block's result or exception in a Result, while still letting coroutine cancellation
 * propagate.
 */
package com.ixtafen.weeronline.domain.coroutines

import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

inline fun <R> runSuspendCatching(block: () -> R): Result<R> {
    return try {
        Result.success(block())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
