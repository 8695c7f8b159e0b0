package com.ixtafen.weeronline.injection

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.util.concurrent.Executors
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

class EchoWorker(context: Context, params: WorkerParameters, private val seen: MutableList<String>) :
    Worker(context, params) {
    override fun doWork(): Result {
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
    private val factory = WorkerFactory(
        mapOf<Class<out ListenableWorker>, Provider<ListenableWorkerFactory>>(EchoWorker::class.java to Provider { echoFactory })
    )

    @Test
    fun workManagerBuildsQueuedWorkersThroughTheMappedFactory() {
        val background = Executors.newSingleThreadExecutor()
        WorkManager.initialize(
            context,
            Configuration.Builder().setWorkerFactory(factory).setExecutor(background).setTaskExecutor(background).build(),
        )
        val request = OneTimeWorkRequestBuilder<EchoWorker>().setInputData(workDataOf("msg" to "hallo")).build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(request).result.get()
        var state: WorkInfo.State? = null
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            state = workManager.getWorkInfoById(request.id).get()?.state
            if (state?.isFinished != true) Thread.sleep(20)
        }

        assertEquals(WorkInfo.State.SUCCEEDED, state)
        assertEquals(listOf("hallo"), seen)

        // A superclass name falls back to the first mapped subclass; unknown or non-worker names give null.
        val params = echoParams!!
        assertTrue(factory.createWorker(context, Worker::class.java.name, params) is EchoWorker)
        assertNull(factory.createWorker(context, "com.example.Missing", params))
        assertNull(factory.createWorker(context, String::class.java.name, params))
    }
}
