/*
 * Implements several unrelated callbacks on one object. Which constructor fills the primary and
 * secondary slots decides which methods can be called: a method that casts a slot to a type it
 * does not hold throws ClassCastException. The pairings are: a Class with a FallbackLogger for
 * log, a channel with a token for accept, a Runnable for startCollector, a non-3 mode for
 * getCachedMap, a report controller with a task for next, and request data with a continuation for
 * the HTTP callbacks. Each method reads the slots only in the roles its constructor set.
 */
package app.billing

import android.util.Log
import castclient.CastChannel
import castclient.CastServiceClient
import castclient.CastServiceProxy
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import continuation.CancelledState
import continuation.ResumableContinuation
import crash.CrashReportController
import crash.SendReportsStep
import events.EventChannel
import gc.CollectorTask
import gmsapi.StatusException
import http.ResponseCallback
import httpclient.ClientRequestData
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Method
import java.net.SocketTimeoutException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import logging.FallbackLogger
import logging.LineLogger
import okhttp3.Response
import remote.BinderCall
import reportfiles.ReportFileStore
import reportfiles.ReportFiles
import streams.StreamIOException
import table.ArrayBag
import tasks.ContinuationStep
import tasks.PendingTask
import tasks.TaskImpl
import tasks.TaskResults
import tasks.TaskSource
import timeouts.TimeoutErrors

class MultiHandler : ContinuationStep, BinderCall, LineLogger, ResponseCallback {

    // ── Fields ──
    val primary: Any?
    var secondary: Any? = null

    // ── Constructors ──

    constructor(handler: Any?, context: Serializable?) {
        // accept expects a CastChannel here and a String token as the context; notifyError and
        // notifyCustomerInfo read the two slots as listeners.
        this.primary = handler
        this.secondary = context
    }

    /**
     * The flag starts false, so only the first startCollector call starts a thread. CollectorTask
     * receives this whole object, not just the runnable.
     */
    constructor(runnable: Runnable) {
        this.primary = AtomicBoolean(false)
        this.secondary = runnable
    }

    /**
     * Used by onFailure and onResponse: the request data feeds the timeout errors, and the
     * continuation is resumed with the outcome.
     */
    constructor(requestData: ClientRequestData, continuation: ResumableContinuation) {
        this.primary = requestData
        this.secondary = continuation
    }

    // Looks up the static "i(String, String)" method used for logging, if the class has one.
    constructor(receiver: Class<*>?, errorHandler: FallbackLogger) {
        this.primary = errorHandler
        // Any failure leaves secondary null, including a null receiver (the !! throw is caught) or
        // a missing method. In that case log always writes to the fallback logger.
        this.secondary = try {
            receiver!!.getDeclaredMethod("i", String::class.java, String::class.java)
        } catch (ignored: Throwable) {
            null
        }
    }

    constructor(eventType: EventChannel) {
        this.primary = eventType
        this.secondary = ArrayList<Any>()
    }

    constructor(mode: Int) {
        // Mode 3 fills both slots. Any other mode stores an empty HashMap and leaves secondary
        // null, which is the state getCachedMap needs to build its snapshot.
        when (mode) {
            3 -> {
                this.primary = AtomicReference<Any>()
                this.secondary = ArrayBag<Any>()
            }
            else -> {
                this.primary = HashMap<Any, Any>()
            }
        }
    }

    /**
     * Only next uses this pairing: it reads the controller from secondary and chains the next step
     * on the task in primary.
     */
    constructor(errorHandler: CrashReportController, request: TaskImpl) {
        this.secondary = errorHandler
        this.primary = request
    }

    // ── Interface metodları ──

    override fun log(msg: String) {
        val sink = this.primary as FallbackLogger
        val method = this.secondary as Method?
        if (method == null) { sink.log(msg); return }
        // The reflected method is called as a static method with a fixed tag and the message. If
        // the call throws, the same message goes to the fallback logger, so it is logged exactly
        // once either way.
        try {
            method.invoke(null, "Ktor Client", msg)
        } catch (ignored: Throwable) {
            sink.log(msg)
        }
    }

    override fun accept(v1: Any?, v2: Any?) {
        val ctx = this.primary as CastChannel
        val token = this.secondary as String?

        val remote = v1 as CastServiceClient
        val cb = v2 as TaskSource
        // The connection is ensured before the service is fetched. The token is written into the
        // payload from z0 and sent through l2 with code 5.
        ctx.ensureConnected()
        val binder = remote.getService() as CastServiceProxy
        val payload = binder.z0()
        payload.writeString(token)
        binder.l2(payload, 5)

        synchronized(ctx.lock) {
            // Only one TaskSource can wait on the channel at a time. A call that arrives while one
            // is pending is failed at once with status 2001 instead of replacing it.
            if (ctx.pendingSource == null) {
                ctx.pendingSource = cb
            } else {
                // If the status's h field is set, the failure is a ResolvableApiException;
                // otherwise it is a plain StatusException.
                val status = Status(2001, null, null, null)
                cb.fail(
                    if (status.h != null)
                        ResolvableApiException(status)
                    else
                        StatusException(status)
                )
            }
        }
    }

    /** Çöp toplama iş parçacığını başlatır. */
    fun startCollector() {
        val flag = primary as AtomicBoolean
        // getAndSet makes the check and the set one atomic step. The first call sees false and
        // starts the thread; every later call, even a concurrent one, sees true and returns.
        val prev = flag.getAndSet(true)
        if (prev) return
        val thread = Thread(CollectorTask(4, this))
        thread.name = "GarbageCollector"
        thread.priority = 1
        thread.start()
    }

    /** @return HashMap'in salt-okunur, önbelleğe alınmış halini döndürür. */
    @Synchronized
    fun getCachedMap(): Map<*, *> {
        // The first call copies primary into an unmodifiable snapshot, and later calls return that
        // same snapshot. Entries put into primary after the first call are therefore not visible,
        // and the method's lock keeps two first calls from both copying.
        @Suppress("UNCHECKED_CAST")
        if (secondary == null) secondary = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
        return secondary as Map<*, *>
    }

    /** @param error RC hatası. */
    fun notifyError(error: BillingError) {
        val lambda = secondary as ErrorListener
        lambda.invoke(error)
    }

    /** @param info RC abonelik sonucu. */
    fun notifyCustomerInfo(info: ProductChange) {
        (primary as ProductChangeListener).invoke(info)
    }

    override fun next(enabled: Any?): PendingTask {
        val isEnabled = enabled as Boolean
        val handler = secondary as CrashReportController

        if (!isEnabled) {
            // Collection disabled: delete the cached report files and finish.
            if (Log.isLoggable("FirebaseCrashlytics", 2))
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)

            val reportsDir = handler.fileStore.filesDir
            // Only files that pass the controller's report filter are deleted from filesDir. The
            // three report directories below are emptied completely.
            val openFiles = reportsDir.listFiles(CrashReportController.REPORT_FILE_FILTER)
            for (o in ReportFileStore.asList(openFiles)) (o as File).delete()

            val prioritized = handler.reportingCoordinator.persistence.fileStore
            ReportFiles.deleteAll(ReportFileStore.asList(prioritized.reportsDir.listFiles()))
            ReportFiles.deleteAll(ReportFileStore.asList(prioritized.priorityReportsDir.listFiles()))
            ReportFiles.deleteAll(ReportFileStore.asList(prioritized.nativeReportsDir.listFiles()))

            // Completing this result with null signals to anything waiting on unsent reports that
            // there is nothing to send.
            handler.unsentReportsResult.complete(null)

            return TaskResults.completed(null)
        }

        // Collection enabled: hand the cached reports over to the next step.
        if (Log.isLoggable("FirebaseCrashlytics", 3))
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)

        val state = handler.collectionState
        if (!isEnabled) {
            throw IllegalStateException("An invalid data collection token was used.")
        }
        // The token signal completes before the send step is chained, so code waiting on the
        // collection token can proceed.
        state.tokenSignal.complete(null)

        val executor = handler.worker.executor
        val settingsCont = SendReportsStep(1, this)
        // SendReportsStep runs on the worker's executor only if the task in primary succeeds.
        return (primary as TaskImpl).continueOnSuccess(executor, settingsCont)
    }

    // ── OkHttp Callback ──

    override fun onFailure(call: okhttp3.c_2, ioex: IOException) {
        val cont = this.secondary as ResumableContinuation

        // A cancelled continuation is not resumed again.
        if (ResumableContinuation.stateUpdater.get(cont) is CancelledState) return

        // A StreamIOException is replaced by its cause when it has one. A timeout whose message
        // contains "connect" in any letter case, such as "failed to connect", becomes a
        // connect-timeout error; "Read timed out" or a null message becomes a socket-timeout
        // error. Any other IOException passes through unchanged.
        val cause: Throwable = when (ioex) {
            is StreamIOException -> ioex.cause ?: ioex
            is SocketTimeoutException -> {
                val msg = ioex.message
                val request = this.primary as ClientRequestData
                if (msg != null && msg.contains("connect", true))
                    TimeoutErrors.connectTimeout(request, ioex)
                else
                    TimeoutErrors.socketTimeout(request, ioex)
            }
            else -> ioex
        }
        cont.resumeWith(Result.failure(cause))
    }

    override fun onResponse(call: okhttp3.c_2, response: Response) {
        // The continuation is resumed with the response only when the call's t() returns false.
        // Otherwise this method leaves it untouched.
        if (!call.t()) {
            (secondary as ResumableContinuation).resumeWith(Result.success(response))
        }
    }
}
