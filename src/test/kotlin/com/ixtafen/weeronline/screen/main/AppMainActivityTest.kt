package com.ixtafen.weeronline.screen.main

import androidx.test.core.app.ApplicationProvider
import com.facebook.FacebookSdk
import com.ixtafen.weeronline.App
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.mainkmp.di.getWintersportSnowHistoryUseCase
import org.junit.AfterClass
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** MainActivity as the running app opens it: the manifest's App, its graph and the shared module's Koin. */
@RunWith(RobolectricTestRunner::class)
class AppMainActivityTest {

    @Test
    fun theMainScreenStartsWithItsViewModelUnderTheApp() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // As facebook-core's init provider does on a phone (its manifest isn't merged here), without its network work.
        FacebookSdk.setExecutor {}
        FacebookSdk.setApplicationId("1234567890")
        FacebookSdk.setClientToken("client-token")
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.intent(app)).setup().get()

        assertNotNull(activity.viewModel)
        // The wintersport screen's snow history comes from the same Koin definitions, from the snow API stand-in.
        assertEquals(listOf(48, 50, 52, 2), runBlocking { getWintersportSnowHistoryUseCase()(4301427) }.map { it.weekNumber })
    }

    companion object {
        private lateinit var backend: StandInBackend

        @JvmStatic @BeforeClass
        fun startBackend() { backend = StandInBackend() }

        @JvmStatic @AfterClass
        fun stopBackend() = backend.close()
    }
}
