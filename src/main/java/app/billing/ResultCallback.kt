/*
 * Adapts a one-argument callback to one of several targets, chosen by mode. Both target and arg
 * must match the types the chosen branch casts to. Every mode returns Unit except 5, which returns
 * the Intent, and the fallback, which returns the target as a String.
 */
package app.billing

import dramerex.bu1
import dramerex.ih0
import adsignal.SignalSnapshot
import android.content.Intent
import androidx.work.impl.utils.futures.SettableFuture
import common.QueryResult
import continuation.ResumableContinuation
import coroutine.Continuations
import futures.JobFuture
import java.util.concurrent.CancellationException
import org.chromium.net.UrlRequest

class ResultCallback(val mode: Int, val target: Any?) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                Continuations.resumeWithValue(target as ResumableContinuation, arg as com.revenuecat.purchases.g_2)
                return Unit
            }
            1 -> {
                val queryRes = arg as QueryResult
                // A null listener is skipped silently. Otherwise the result is wrapped in an event
                // with the flag set to true.
                val cb = target as QueryResultListener?
                cb?.invoke(QueryResultEvent(queryRes, true))
                return Unit
            }
            2 -> { (target as PurchaseErrorListener).invoke(arg as BillingError); return Unit }
            3 -> { (target as UrlRequest).cancel(); return Unit }
            4 -> {
                val exc = arg as SignalSnapshot
                val sc: ih0 = (target as bu1).b_5.j()
                // Holding sc's lock, the snapshot is stored in sc's l field and then passed to a,
                // so the store and the call happen together for anyone else who locks sc.
                synchronized(sc) { sc.l = exc; sc.a(exc) }
                return Unit
            }
            5 -> {
                val name = arg as String
                // setAction returns the same Intent, so the caller gets back the updated target.
                return (target as Intent).setAction(name)
            }
            6 -> {
                val throwable = arg as Throwable?
                val job = target as JobFuture
                if (throwable == null) {
                    // A null throwable means success, and the future must already be done;
                    // otherwise require throws IllegalArgumentException.
                    require(job.future.isDone)
                } else if (throwable is CancellationException) {
                    job.future.cancel(true)
                } else {
                    val future: SettableFuture<*> = job.future
                    // The cause is unwrapped one level when present. For example, an
                    // ExecutionException wrapping an IOException passes the IOException to the
                    // future.
                    future.j(throwable.cause ?: throwable)
                }
                return Unit
            }
            else -> {
                return target as String?
            }
        }
    }
}
