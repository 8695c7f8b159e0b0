package com.ixtafen.weeronline

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.ixtafen.weeronline.screen.startup.StartupActivity
import com.ixtafen.weeronline.screen.startup.StartupViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The manifest's Application as a phone creates it: the real onCreate, then the launcher injected by its graph. */
@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun appStartsAndItsGraphInjectsTheLauncher() {
        val app = ApplicationProvider.getApplicationContext<App>()

        // WorkManager is set up from App's configuration, with the graph's worker factory.
        val workManager = WorkManager.getInstance(app) as WorkManagerImpl
        assertTrue(workManager.configuration.workerFactory is com.ixtafen.weeronline.injection.WorkerFactory)
        // No dark-mode choice stored: the app stays light.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        val activity = Robolectric.buildActivity(StartupActivity::class.java).create().get()
        ViewModelProvider(activity, activity.viewModelFactory)[StartupViewModel::class.java]
    }
}
