/*
 * Runs a suspending block as the exclusive mutation of a MutatorMutex at default priority. The
 * caller's Job becomes the current mutator through a compare-and-set loop, which cancels whichever
 * mutator it replaced. The block then runs while holding the mutex lock. Afterwards the
 * current-mutator slot is cleared only if it still holds this mutator, so a newer mutation that
 * has taken over stays in place.
 */
package app.animation

import androidx.compose.animation.core.MutatePriority
import androidx.compose.animation.core.MutationInterruptedException
import androidx.compose.animation.core.MutatorMutex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/**
 * Makes [block] the current mutation of [mutatorMutex], interrupting the mutation it replaces,
 * and runs it while holding the mutex.
 */
class MutatorMutexMutate(
    val mutatorMutex: MutatorMutex,
    val block: suspend () -> Any?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Requires a Job in the coroutine context; !! throws if the scope has none.
        val mutator = MutatorMutex.Mutator(scope.coroutineContext[Job]!!)
        while (true) {
            val oldMutator = mutatorMutex.currentMutator.get()
            if (oldMutator != null && MutatePriority.Default < MutatePriority.Default) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // Retries when another caller changes the slot between get and compareAndSet, so only
            // one of several racing callers replaces a given old mutator.
            if (mutatorMutex.currentMutator.compareAndSet(oldMutator, mutator)) {
                if (oldMutator != null) {
                    // The replaced job is cancelled before this call waits on the lock below, so
                    // the old mutation can finish and release the mutex.
                    oldMutator.job.cancel(MutationInterruptedException("Mutation interrupted"))
                }
                break
            }
        }
        val mutex = mutatorMutex.mutex
        mutex.lock()
        try {
            try {
                return block()
            } finally {
                // Runs before unlock, so the slot is cleared before another waiter can acquire the
                // lock.
                mutatorMutex.currentMutator.compareAndSet(mutator, null)
            }
        } finally {
            mutex.unlock()
        }
    }
}
