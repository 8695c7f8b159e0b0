/*
 * Checks that WorkerFactory builds workers through the ListenableWorkerFactory mapped to their
 * class. It tests this both when WorkManager runs queued work and when createWorker is called
 * directly. EchoWorker appends its msg input to a shared list, which shows that the worker really
 * ran. The echo factory keeps the WorkerParameters it received so the direct calls can reuse them.
 */
package com.ixtafen.weeronline.injection

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

class EchoWorker(context: Context, params: WorkerParameters, private val seen: MutableList<String>) :
    Worker(context, params) {
    override fun doWork(): Result {
        // A missing msg input throws on the !!, which fails the work.
        seen += inputData.getString("msg")!!
        return Result.success()
    }
}

@RunWith(RobolectricTestRunner::class)
class WorkerFactoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val seen = mutableListOf<String>()
    private var echoParams: WorkerParameters? = null
    private val echoFactory = object : ListenableWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters) =
            EchoWorker(appContext, params, seen).also { echoParams = params }
    }
    /**
     * Only EchoWorker is mapped, and its Provider returns the same echoFactory on every call.
     */
    private val factory = WorkerFactory(
        mapOf<Class<out ListenableWorker>, Provider<ListenableWorkerFactory>>(EchoWorker::class.java to Provider { echoFactory })
    )

    @Test
    fun workManagerBuildsQueuedWorkersThroughTheMappedFactory() {
        val workManager = initTestWorkManager(context, factory)
        val request = OneTimeWorkRequestBuilder<EchoWorker>().setInputData(workDataOf("msg" to "hallo")).build()
        // result.get() blocks until the enqueue completes, so the work-info query below can find
        // the request.
        workManager.enqueue(request).result.get()
        // The poll uses no clock step because the request has no initial delay.
        val state = awaitFinished { listOf(workManager.getWorkInfoById(request.id).get()!!) }.single().state

        assertEquals(WorkInfo.State.SUCCEEDED, state)
        assertEquals(listOf("hallo"), seen)

        // A superclass name falls back to the first mapped subclass; unknown or non-worker names give null.
        val params = echoParams!!
        assertTrue(factory.createWorker(context, Worker::class.java.name, params) is EchoWorker)
        assertNull(factory.createWorker(context, "com.example.Missing", params))
        assertNull(factory.createWorker(context, String::class.java.name, params))
    }
}
