/*
 * Lets a result be handed over once, either before or after the caller decides to suspend. The
 * result field moves from UNDECIDED to either a stored Result or COROUTINE_SUSPENDED, and from
 * COROUTINE_SUSPENDED to RESUMED. Each of these moves uses compare-and-set through RESULT_UPDATER,
 * so resumeWith and getOrThrowResult may race on different threads. A result that arrives first is
 * returned by getOrThrowResult, and one that arrives after suspension is forwarded to delegate.
 */
package app.ui.lambdas

import Ih.a_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class SafeContinuation<T>(
    @JvmField val delegate: Continuation<T>,
    initialResult: a_2,
) : Continuation<T>, CoroutineStackFrame {
    /**
     * This field must stay volatile, because AtomicReferenceFieldUpdater rejects non-volatile
     * fields and RESULT_UPDATER finds this one by the name "result".
     */
    @Volatile
    private var result: Any? = initialResult

    @Suppress("UNCHECKED_CAST")
    constructor(delegate: Continuation<in T>) : this(delegate as Continuation<T>, a_2.UNDECIDED)

    override val context: CoroutineContext
        get() = delegate.context

    fun getOrThrowResult(): Any? {
        var result = this.result
        val undecided = a_2.UNDECIDED
        // Claiming COROUTINE_SUSPENDED tells the caller to suspend and makes a later resumeWith
        // forward to delegate. If another thread stores a value first, the loop ends and that
        // value is reread.
        if (result === undecided) {
            val suspended = a_2.COROUTINE_SUSPENDED
            do {
                if (RESULT_UPDATER.compareAndSet(this, undecided, suspended)) return a_2.COROUTINE_SUSPENDED
            } while (RESULT_UPDATER.get(this) === undecided)
            result = this.result // reread volatile var
        }
        if (result === a_2.RESUMED) {
            return a_2.COROUTINE_SUSPENDED // already called continuation, indicate COROUTINE_SUSPENDED upstream
        }
        // a stored Result yields its value or rethrows its failure
        return if (result is Result<*>) result.getOrThrow() else result
    }

    override fun resumeWith(result: Result<T>) {
        while (true) { // lock-free loop
            val cur = this.result // atomic read
            val undecided = a_2.UNDECIDED
            if (cur === undecided) {
                do {
                    // Before suspension the result is only stored, for getOrThrowResult to return.
                    // Losing the race sends the outer loop back to examine the new state.
                    if (RESULT_UPDATER.compareAndSet(this, undecided, result)) return
                } while (RESULT_UPDATER.get(this) === undecided)
                continue
            }
            val suspended = a_2.COROUTINE_SUSPENDED
            if (cur !== suspended) {
                throw IllegalStateException("Already resumed")
            }
            val resumed = a_2.RESUMED
            do {
                // Switching to RESUMED before calling delegate means only one resumer forwards the
                // result.
                if (RESULT_UPDATER.compareAndSet(this, suspended, resumed)) {
                    delegate.resumeWith(result)
                    return
                }
            } while (RESULT_UPDATER.get(this) === suspended)
        }
    }

    override fun toString(): String = "SafeContinuation for $delegate"

    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    companion object {
        @JvmField
        val RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            SafeContinuation::class.java,
            Any::class.java,
            "result"
        )
    }
}
