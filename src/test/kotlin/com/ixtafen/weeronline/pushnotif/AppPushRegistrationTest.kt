package com.ixtafen.weeronline.pushnotif

import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.workDataOf
import com.ixtafen.weeronline.App
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.injection.awaitFinished
import com.ixtafen.weeronline.injection.initTestWorkManager
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** In the running app (the manifest's App and its worker factory), a new token registers the device at the hub stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppPushRegistrationTest {

    @Test
    fun aNewTokenRegistersTheDeviceAtTheHub() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val workManager = initTestWorkManager(app, app.workManagerConfiguration.workerFactory)
        val request = OneTimeWorkRequestBuilder<NotificationRegisterDeviceWorker>().setInputData(workDataOf("key_firebase_token" to "fcm-token-1")).build()
        workManager.enqueue(request)

        assertEquals(WorkInfo.State.SUCCEEDED, awaitFinished { listOf(workManager.getWorkInfoById(request.id).get()!!) }.single().state)
    }

    companion object {
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
