/*
 * Runs one of several deferred jobs chosen by kind, casting payload to the type that job expects,
 * so a mismatched payload fails with ClassCastException. The jobs include resetting an
 * elapsed-time counter, building a once-only s7_2 record of device and app details that is handed
 * to ad.q under a lock, and starting a ConstraintTrackingWorker's delegate only after its class
 * name, worker instance, work spec and constraints all check out, settling the future h with
 * Failure or Retry otherwise.
 */
package app.work.tasks

import dramerex.qm1
import dramerex.s7_2
import android.app.UiModeManager
import android.os.Build
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.webkit.WebViewCompat
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.core.util.DispatchTask
import common.BoolHashHelper
import composition.ComposableContent
import constraints.ConstraintWatcher
import constraints.ConstraintsChecker
import devicetype.DeviceTypeCode
import dispatch.ListenerTask
import executors.ListenerExecutor
import futurestate.FutureBase
import logging.WorkLogger
import optimization.OptimizationCode
import provision.ProvisionCode
import scheduling.TaskQueue
import tracking.TrackingTags
import workcore.NamedThreadFactory
import java.util.Locale

class TaskRunnable(
    val kind: Int,
    val payload: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 passes the value of WebViewCompat.b_2() to the startup callback's onSuccess.
            0 -> (payload as WebViewCompat.WebViewStartUpCallback).onSuccess(WebViewCompat.b_2())
            1 -> {
                val content = payload as ComposableContent
                // 300000 ms is five minutes: at 300000 or more the outer handler is flagged for
                // refresh and the counter restarts from zero, while 299999 leaves both untouched.
                if (content.elapsedMillis >= 300000L) {
                    content.handler.outer.refreshPending = true
                    content.elapsedMillis = 0L
                }
            }
            2 -> Fragment.a(payload as Fragment)
            3 -> {
                val ad = payload as qm1
                // getAndSet(true) on m lets only the first run with e set build and submit the
                // record; later runs read true and skip the whole block.
                if (ad.e && !ad.m.getAndSet(true)) {
                    val context = ad.a
                    val model = ad.j
                    val sdkVersion = ad.k
                    val timeoutMillis = ad.l
                    val mediaSource = ad.i
                    val locale = Locale.getDefault()
                    // Numbers 0 to 6 map to 1 to 7 and any other number falls to 0, which the let
                    // turns into 1; for example 3 gives 4 and 9 gives 1.
                    val mediaOptimization = when (BoolHashHelper._getNumber(sdkVersion)) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        4 -> 5
                        5 -> 6
                        6 -> 7
                        else -> 0
                    }.let { if (it == 0) 1 else it }
                    val builder = s7_2.o()
                    val osSdkVersion = Build.VERSION.SDK_INT.toLong()
                    // builder.b() is called before every read of builder.b_5, and each field is
                    // written to the object read right after it; this first entry also ORs 1 into
                    // the flags read by s7_2.b.
                    builder.b()
                    val sdkEntry = builder.b_5 as s7_2
                    s7_2.g(sdkEntry, s7_2.b(sdkEntry) or 1)
                    s7_2.d(sdkEntry, osSdkVersion)
                    builder.b()
                    (builder.b_5 as s7_2).g(Build.MODEL)
                    builder.b()
                    (builder.b_5 as s7_2).f(locale.language)
                    builder.b()
                    (builder.b_5 as s7_2).d(locale.country)
                    builder.b()
                    (builder.b_5 as s7_2).e(model)
                    builder.b()
                    val optimizationEntry = builder.b_5 as s7_2
                    s7_2.o(optimizationEntry, OptimizationCode._getNumber(mediaOptimization))
                    // Several writes OR a distinct mask into the flags value, here 0x800, with
                    // 0x1000, 0x400, 0x200, 0x40 and 0x10 used by later entries, so each masked
                    // field sets its own bit.
                    s7_2.g(optimizationEntry, s7_2.b(optimizationEntry) or 0x800)
                    builder.b()
                    val provisionEntry = builder.b_5 as s7_2
                    s7_2.q(provisionEntry, ProvisionCode.fromValue(2))
                    s7_2.g(provisionEntry, s7_2.b(provisionEntry) or 0x1000)
                    builder.b()
                    (builder.b_5 as s7_2).c(context.packageName)
                    builder.b()
                    val timeoutEntry = builder.b_5 as s7_2
                    s7_2.g(timeoutEntry, s7_2.b(timeoutEntry) or 0x400)
                    s7_2.r(timeoutEntry, timeoutMillis)
                    // The guard skips the rate when mediaSource is zero or negative, so there is
                    // no division by zero; otherwise 0.1 gives round(10.0) = 10 and 0.3 gives
                    // round(3.33) = 3.
                    if (mediaSource > 0.0) {
                        val sampleRate = Math.round(1.0 / mediaSource)
                        builder.b()
                        val rateEntry = builder.b_5 as s7_2
                        s7_2.g(rateEntry, s7_2.b(rateEntry) or 0x200)
                        s7_2.s(rateEntry, sampleRate)
                    }
                    val packageManager = context.packageManager
                    // If the package lookup throws, the version field and its 0x40 bit are left
                    // out and building continues.
                    try {
                        val versionCode = packageManager.getPackageInfo(context.packageName, 0).versionCode.toLong()
                        builder.b()
                        val versionEntry = builder.b_5 as s7_2
                        s7_2.g(versionEntry, s7_2.b(versionEntry) or 0x40)
                        s7_2.f(versionEntry, versionCode)
                    } catch (_: Exception) {
                    }
                    try {
                        // Feature checks run in order, so a device reporting both automotive and
                        // watch gets 5; with none of the three, a UI mode type of 4 (television)
                        // gives 6, and anything else, including a null UiModeManager, gives 2.
                        val platform = when {
                            packageManager.hasSystemFeature("android.hardware.type.automotive") -> 5
                            packageManager.hasSystemFeature("android.hardware.type.watch") -> 4
                            packageManager.hasSystemFeature("android.hardware.type.pc") -> 7
                            else -> {
                                val uiModeManager = context.getSystemService("uimode") as UiModeManager?
                                if (uiModeManager?.currentModeType == 4) 6 else 2
                            }
                        }
                        builder.b()
                        val platformEntry = builder.b_5 as s7_2
                        s7_2.h(platformEntry, DeviceTypeCode.forValue(platform))
                        s7_2.g(platformEntry, s7_2.b(platformEntry) or 0x10)
                    } catch (_: RuntimeException) {
                    }
                    // builder.a() produces the finished record, and the hand-off to ad.q runs
                    // while holding ad.n's monitor.
                    val provision = builder.a() as s7_2
                    synchronized(ad.n) { ad.q.a(provision) }
                }
            }
            4 -> (payload as DashMediaSource).B()
            5 -> {
                val worker = payload as ConstraintTrackingWorker
                // If the future h already holds a cancelled value, the method returns without
                // creating a delegate.
                if (worker.h.a is FutureBase.CancelledValue) return
                val delegateName = worker.inputData.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                val logger = WorkLogger.get()
                // A missing or empty delegate class name settles h with Failure at once.
                if (delegateName == null || delegateName.isEmpty()) {
                    logger.error(TrackingTags.TAG, "No worker to delegate to.")
                    worker.h.i(ListenableWorker.Result.Failure())
                    return
                }
                // The factory receives worker.e along with the class name; a null result settles h
                // with Failure.
                worker.i = worker.workerFactory.createWorkerWithDefaultFallback(worker.applicationContext, delegateName, worker.e)
                if (worker.i == null) {
                    logger.debug(TrackingTags.TAG, "No worker to delegate to.")
                    worker.h.i(ListenableWorker.Result.Failure())
                    return
                }
                // The work spec is looked up by this worker's id; without it there are no
                // constraints to check, so h gets Failure.
                val container = NamedThreadFactory.getInstance(worker.applicationContext)
                val workSpecDao = container.database.workSpecDao()
                val workSpec = workSpecDao.getWorkSpec(worker.id.toString())
                if (workSpec == null) {
                    worker.h.i(ListenableWorker.Result.Failure())
                    return
                }
                val controller = ConstraintsChecker(container.trackers)
                // The watcher starts before the first constraint check, and ListenerTask(8, job)
                // is added to h so the job reaches a listener that runs when h completes.
                val job = ConstraintWatcher.watch(controller, workSpec, container.workTaskExecutor.taskCoroutineDispatcher, worker)
                worker.h.addListener(ListenerTask(8, job), ListenerExecutor())
                // When every constraint is already met, the delegate's startWork runs now and its
                // result future is forwarded through DispatchTask(3, worker, result) on the
                // background executor.
                if (controller.areAllMet(workSpec)) {
                    logger.debug(TrackingTags.TAG, "Constraints met for delegate $delegateName")
                    try {
                        val delegate = worker.i!!
                        val result = delegate.startWork()
                        result.addListener(DispatchTask(3, worker, result), worker.backgroundExecutor)
                    } catch (t: Throwable) {
                        val tag = TrackingTags.TAG
                        val message = "Delegated worker $delegateName threw exception in startWork."
                        // Debug output only when the logger's level allows it (3 = Log.DEBUG)
                        if ((logger as WorkLogger.Logcat).minimumLevel <= 3) {
                            Log.d(tag, message, t)
                        }
                        // Under worker.f's lock, g decides the outcome of a startWork exception:
                        // true gives Retry, false gives Failure.
                        synchronized(worker.f) {
                            if (worker.g) {
                                logger.debug(tag, "Constraints were unmet, Retrying.")
                                worker.h.i(ListenableWorker.Result.Retry())
                            } else {
                                worker.h.i(ListenableWorker.Result.Failure())
                            }
                        }
                    }
                } else {
                    // Unmet constraints yield Retry instead of Failure, so WorkManager can run the
                    // work again later.
                    logger.debug(TrackingTags.TAG, "Constraints not met for delegate $delegateName. Requesting retry.")
                    worker.h.i(ListenableWorker.Result.Retry())
                }
            }
            else -> (payload as TaskQueue.Entry).execute()
        }
    }
}
