/*
 * Gathers unrelated static helpers in a companion object: builders that merge a scope's context
 * and start a standalone, deferred or blocking coroutine; a context switch that picks among three
 * coroutine kinds; binary searches over sorted arrays; span replacement; and small HTTP-method,
 * time-format and list helpers. An instance of the class also acts as a file encoder for byte
 * buffers and as a value supplier, and its kind number picks which flag source get() reads. The
 * coroutine helpers share no state. runBlocking holds the calling thread until its coroutine
 * completes, while withContext either returns a result directly or returns the suspended marker.
 */
package app.util

import dramerex.il2
import android.text.SpannableStringBuilder
import android.util.Log
import bytes.SegmentedByteString
import collections.ArrayConversions
import collections.CollectionConversions
import com.google.android.gms.internal.measurement.O2_2
import com.google.android.gms.internal.measurement.c2
import com.google.android.gms.internal.measurement.i2_2
import com.google.android.gms.internal.measurement.j2_2
import coroutines.internal.BlockingCoroutine
import coroutines.internal.CancellableJob
import coroutines.internal.CompletedExceptionally
import coroutines.internal.ContextProvider
import coroutines.internal.CoroutineContextKt
import coroutines.internal.CoroutineStart
import coroutines.internal.DeferredCoroutine
import coroutines.internal.DispatchedCoroutine
import coroutines.internal.EventLoop
import coroutines.internal.JobSupport
import coroutines.internal.LazyDeferredCoroutine
import coroutines.internal.LazyStandaloneCoroutine
import coroutines.internal.StandaloneCoroutine
import coroutines.internal.ThreadLocalEventLoop
import coroutines.internal.UndispatchedCoroutine
import coroutines.intrinsics.CoroutineSingletons
import coroutines.start.CoroutineCreation
import coroutines.support.DispatchedContinuationKt
import coroutines.support.ScopeCoroutine
import coroutines.support.ThreadContextKt
import encoding.Encoder
import encoding.Options
import encoding.util.ByteBufferIo
import enums.EnumEntriesList
import failures.DispatchFailures
import functional.IteratorIterable
import functional.NonEmptyList
import helpers.CoroutineHelpers
import lambdas.ContextFoldLambda
import measurement.FlagDefinitions
import measurement.ValueSupplier
import support.ContextChecks
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Kind is fixed for each instance and only affects get(); encode behaves the same for every kind.
 */
class CoroutineUtils(val kind: Int) : Encoder<Any?>, ValueSupplier {
    companion object {
        var instance: CoroutineUtils? = null
        /**
         * Kinds 6 and 7 match explicit branches in get(), while INT_FLAG's 8 falls to the else
         * branch, as any other kind would.
         */
        val BOOLEAN_FLAG: CoroutineUtils = CoroutineUtils(6)
        val MEASUREMENT_FLAG: CoroutineUtils = CoroutineUtils(7)
        val INT_FLAG: CoroutineUtils = CoroutineUtils(8)

        fun orderTypeOf(value: Int): il2 {
            // Unknown codes fall back to FIFO, so 5 and 1 give the same result; only 0 yields
            // UNKNOWN.
            return when (value) {
                0 -> il2.UNKNOWN
                1 -> il2.FIFO
                2 -> il2.ECPM
                else -> il2.FIFO
            }
        }

        // Removes spans of the same class with the same range and flags before setting the new one.
        fun setSpanReplacing(
            builder: SpannableStringBuilder,
            span: Any,
            start: Int,
            end: Int
        ) {
            // getSpans returns every span of this class that overlaps the range. The check removes
            // only exact duplicates with the same bounds and flags and keeps overlapping spans
            // that differ, so repeated calls do not stack identical spans.
            for (existing in builder.getSpans(start, end, span::class.java)) {
                if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end && builder.getSpanFlags(existing) == 33) {
                    builder.removeSpan(existing)
                }
            }
            builder.setSpan(span, start, end, 33)
        }

        // Bit 1 of mask selects the empty context, bit 2 the default start.
        fun startCoroutineWithOptions(
            scope: CoroutineScope,
            contextOverlay: CoroutineContext,
            block: Function2<CoroutineScope, Continuation<Any?>, Any?>,
            mask: Int
        ): DeferredCoroutine<Any?> {
            // With no mask bits set, the overlay context is kept and the coroutine starts
            // undispatched.
            var context = contextOverlay
            var start = CoroutineStart.UNDISPATCHED
            if ((mask and 1) != 0) {
                context = EmptyCoroutineContext
            }
            if ((mask and 2) != 0) {
                start = CoroutineStart.DEFAULT
            }
            // The scope's context and the chosen context are combined before the coroutine is
            // built, and start() then receives the coroutine itself together with block.
            val newContext = CoroutineContextKt.newCoroutineContext(scope, context)
            val coroutine: DeferredCoroutine<Any?> =
                if (start == CoroutineStart.LAZY) {
                    LazyDeferredCoroutine(newContext, block)
                } else {
                    DeferredCoroutine(newContext, true)
                }
            coroutine.start(start, coroutine, block)
            return coroutine
        }

        // Returns the index of element, or -(insertion point + 1) when it is absent.
        fun LongArray.binarySearch(element: Long): Int {
            // Example: searching for 7 in [2, 5, 9] moves low to 2 after comparing with 5, then
            // moves high to 1 after comparing with 9, and returns -(2 + 1) = -3, so 7 belongs at
            // index 2. The array must be sorted ascending. The unsigned shift keeps the midpoint
            // non-negative even if low + high overflows.
            var high = size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val midVal = this[mid]
                if (element > midVal) {
                    low = mid + 1
                    continue
                }
                if (element >= midVal) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        fun <E : Enum<E>> asList(entries: Array<E>): EnumEntriesList<E> {
            return EnumEntriesList(entries)
        }

        fun formatMinutesSeconds(second: Float): String {
            // Example: 125.7 seconds gives 2 minutes and 5.7, which truncates to 5 and prints as
            // 2:05. Fractions are dropped, never rounded.
            return String.format("%d:%02d", (second / 60).toInt(), (second % 60).toInt())
        }

        fun isBodyMethod(method: String): Boolean {
            // The comparison is exact and case-sensitive, so a lowercase post returns false.
            return method == "POST" || method == "PATCH" || method == "PUT" || method == "DELETE" || method == "MOVE"
        }

        fun startCoroutine(
            scope: CoroutineScope,
            context: CoroutineContext,
            start: CoroutineStart,
            block: Function2<CoroutineScope, Continuation<Any?>, Any?>
        ): StandaloneCoroutine {
            val newContext = CoroutineContextKt.newCoroutineContext(scope, context)
            val coroutine: StandaloneCoroutine =
                if (start == CoroutineStart.LAZY) {
                    LazyStandaloneCoroutine(newContext, block)
                } else {
                    StandaloneCoroutine(newContext, true)
                }
            coroutine.start(start, coroutine, block)
            return coroutine
        }

        // Bit 1 of mask selects the empty context, bit 2 the default start.
        fun startCoroutineDefault(
            scope: CoroutineScope,
            context: CoroutineContext,
            start: CoroutineStart,
            block: Function2<CoroutineScope, Continuation<Any?>, Any?>,
            mask: Int
        ): StandaloneCoroutine {
            // Example: mask 3 ignores both context and start and launches with the empty context
            // and DEFAULT, while mask 0 passes both through unchanged.
            return startCoroutine(
                scope,
                if ((mask and 1) != 0) EmptyCoroutineContext else context,
                if ((mask and 2) != 0) CoroutineStart.DEFAULT else start,
                block
            )
        }

        fun pairWithList(first: Array<Any?>, second: Any?): NonEmptyList<Any?> {
            // The second argument becomes the head and the array becomes the tail, so (arrayOf(b,
            // c), a) gives a, b, c.
            return NonEmptyList(second, ArrayConversions.asList(first))
        }

        fun isUnsafeMethod(method: String): Boolean {
            // Any method other than exactly GET or HEAD counts as unsafe, including unknown or
            // lowercase names.
            return !(method == "GET" || method == "HEAD")
        }

        fun runBlockingDefault(
            block: Function2<CoroutineScope, Continuation<Any?>, Any?>
        ): Any? = runBlocking(EmptyCoroutineContext, block)

        fun runBlocking(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? {
            val interceptorKey = ContinuationInterceptor.Key
            val interceptor = context[interceptorKey]
            val eventLoop: EventLoop?
            var newContext: CoroutineContext
            // With no interceptor in the context, the thread's event loop is fetched and added to
            // the context. With an interceptor, only the loop already stored for this thread is
            // read, and that loop may be null.
            if (interceptor == null) {
                eventLoop = ThreadLocalEventLoop.getEventLoop()
                newContext = CoroutineContextKt.foldCopies(EmptyCoroutineContext, context.plus(eventLoop), true)
                val defaultDispatcher = ContextProvider.defaultDispatcher
                // The default dispatcher is added only when the merged context still has no
                // interceptor.
                if (newContext !== defaultDispatcher && newContext[interceptorKey] == null) {
                    newContext = newContext.plus(defaultDispatcher)
                }
            } else {
                eventLoop = ThreadLocalEventLoop.ref.get()
                newContext = CoroutineContextKt.foldCopies(EmptyCoroutineContext, context, true)
                val defaultDispatcher = ContextProvider.defaultDispatcher
                if (newContext !== defaultDispatcher && newContext[interceptorKey] == null) {
                    newContext = newContext.plus(defaultDispatcher)
                }
            }
            val coroutine = BlockingCoroutine<Any?>(newContext, Thread.currentThread(), eventLoop)
            coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
            val activeLoop = coroutine.eventLoop
            if (activeLoop != null) {
                // The use count rises before the loop and the finally block lowers it again, so it
                // stays balanced even if the coroutine throws or the thread is interrupted.
                activeLoop.incrementUseCount(false)
            }
            // Processes events of this thread's loop, parking between them, until the coroutine completes.
            try {
                while (true) {
                    // processNextEvent gives how long to park until the next event. With no loop,
                    // the thread parks for up to Long.MAX_VALUE nanoseconds, until it is unparked
                    // or interrupted.
                    val parkNanos = if (activeLoop != null) activeLoop.processNextEvent() else Long.MAX_VALUE
                    if (coroutine.isCompleted()) {
                        break
                    }
                    LockSupport.parkNanos(coroutine, parkNanos)
                    if (Thread.interrupted()) {
                        // An interrupt cancels the coroutine instead of leaving the loop, so the
                        // caller still waits for it to finish. Thread.interrupted also clears the
                        // flag, so the next park is not cut short by it.
                        coroutine.cancel(InterruptedException())
                    }
                }
            } finally {
                if (activeLoop != null) {
                    activeLoop.decrementUseCount(false)
                }
            }
            // The final state is unboxed. An exceptional completion rethrows its cause; any other
            // state is returned as the result.
            val state = CancellableJob.unbox(JobSupport.stateUpdater.get(coroutine))
            val exceptional = if (state is CompletedExceptionally) state else null
            if (exceptional != null) {
                throw exceptional.cause
            }
            return state
        }

        fun SegmentedByteString.segment(pos: Int): Int {
            // Finds the first of the first segments.size directory entries that is not less than
            // pos + 1. A miss yields -low - 1, which inv() turns back into low. Example: with
            // directory 3, 7, 10, pos 2 matches entry 0 exactly, while pos 3 searches for 4,
            // misses and yields 1.
            val key = pos + 1
            val size = segments.size
            var high = size - 1
            var low = 0
            var index = 0
            while (true) {
                if (low > high) {
                    index = -low - 1
                    break
                }
                index = (low + high) ushr 1
                val midVal = directory[index]
                if (midVal < key) {
                    low = index + 1
                    continue
                }
                if (midVal <= key) {
                    break
                }
                high = index - 1
            }
            return if (index >= 0) index else index.inv()
        }

        fun Iterable<Any?>.toNonEmptyListOrNull(): NonEmptyList<Any?>? {
            // The iterator is obtained once, and its remaining elements fill the tail, so a
            // single-pass iterable is read only once. For example, [a, b, c] gives head a and tail
            // [b, c], and an empty iterable gives null.
            val iterator = iterator()
            if (!iterator.hasNext()) {
                return null
            }
            return NonEmptyList(iterator.next(), CollectionConversions.toList(IteratorIterable(iterator)))
        }

        fun withContext(
            context: CoroutineContext,
            block: Function2<CoroutineScope, Continuation<Any?>, Any?>,
            continuation: Continuation<Any?>
        ): Any? {
            val oldContext = continuation.context
            val newContext: CoroutineContext
            // The fold result decides how the contexts combine: false adds context onto the
            // caller's context with plus, and true merges them through foldCopies.
            if (!(context.fold<Any?>(false, ContextFoldLambda(3)) as Boolean)) {
                newContext = oldContext.plus(context)
            } else {
                newContext = CoroutineContextKt.foldCopies(oldContext, context, false)
            }
            // The merged context is checked before any of the three start paths is chosen.
            ContextChecks.ensureActive(newContext)
            val result: Any?
            if (newContext === oldContext) {
                val coroutine = ScopeCoroutine<Any?>(continuation, newContext)
                result = CoroutineHelpers.startUndispatchedOrReturn(coroutine, true, coroutine, block)
            } else {
                val interceptorKey = ContinuationInterceptor.Key
                // A different interceptor means block must run on another dispatcher. It is
                // created, intercepted and resumed there with Unit, and the caller suspends unless
                // block has already finished.
                if (newContext[interceptorKey] != oldContext[interceptorKey]) {
                    val coroutine = DispatchedCoroutine<Any?>(continuation, newContext)
                    try {
                        val created = CoroutineCreation.intercepted(CoroutineCreation.createUnintercepted(coroutine, coroutine, block))
                        DispatchedContinuationKt.resumeCancellableWith(Unit, created)
                    } catch (e: Throwable) {
                        DispatchFailures.dispatcherFailure(coroutine, e)
                        throw NullPointerException()
                    }
                    // Decision 0 is undecided, 1 suspended, 2 already resumed.
                    while (true) {
                        val decisionUpdater = DispatchedCoroutine.decisionUpdater
                        val decision = decisionUpdater.get(coroutine)
                        // A nonzero decision means block finished, or the caller suspended, before
                        // this check. Only 2 allows returning the result directly, and an
                        // exceptional state rethrows its cause.
                        if (decision != 0) {
                            if (decision != 2) {
                                throw IllegalStateException("Already suspended")
                            }
                            val state = CancellableJob.unbox(JobSupport.stateUpdater.get(coroutine))
                            if (state is CompletedExceptionally) {
                                throw state.cause
                            }
                            return state
                        }
                        // Winning the swap from 0 to 1 records that the caller suspends, so the
                        // later result goes through continuation. A lost swap means the decision
                        // changed, and the loop reads it again.
                        if (decisionUpdater.compareAndSet(coroutine, 0, 1)) {
                            break
                        }
                    }
                    result = CoroutineSingletons.COROUTINE_SUSPENDED
                } else {
                    // Here the interceptor is the same but other elements differ. block runs on
                    // this thread with the new context's thread elements installed, and finally
                    // restores them even if block throws.
                    val coroutine = UndispatchedCoroutine<Any?>(continuation, newContext)
                    val coroutineContext = coroutine.context
                    val oldValue = ThreadContextKt.updateThreadContext(coroutineContext, null)
                    try {
                        result = CoroutineHelpers.startUndispatchedOrReturn(coroutine, true, coroutine, block)
                    } finally {
                        ThreadContextKt.restoreThreadContext(coroutineContext, oldValue)
                    }
                }
            }
            return result
        }
    }

    override fun encode(data: Any?, file: File, options: Options): Boolean {
        // data must be a ByteBuffer; any other type makes the cast throw ClassCastException, which
        // is not caught.
        val buffer = data as ByteBuffer
        try {
            ByteBufferIo.toFile(buffer, file)
            return true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            return false
        }
    }

    override fun get(): Any? {
        // kind picks the source: 6 returns the value of zzb, 7 returns O2_2's supplied value, and
        // every other kind returns c2's supplied value converted to Int.
        when (kind) {
            6 -> {
                val enabled = (i2_2.b.a.a as j2_2).zzb()
                return enabled
            }
            7 -> {
                val flags = FlagDefinitions.all
                return O2_2.b.get().zze()
            }
            else -> {
                val flags = FlagDefinitions.all
                return c2.b.get().zzap().toInt()
            }
        }
    }
}
