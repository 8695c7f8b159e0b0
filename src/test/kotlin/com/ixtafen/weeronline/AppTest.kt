package com.ixtafen.weeronline

import adkit.AdsScope
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.ixtafen.weeronline.iap.Billing
import com.ixtafen.weeronline.iap.BillingStandIn
import com.ixtafen.weeronline.screen.startup.StartupActivity
import com.ixtafen.weeronline.screen.startup.StartupViewModel
import dalvatia.network.IPN
import locator.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

    @After
    fun tearDown() = BillingStandIn.reset()

    @Test
    fun adsAreOnUntilTheUserHasPaid() {
        ApplicationProvider.getApplicationContext<App>()
        // The ads component that App installed in the shared module keeps who switched ads off.
        val blockers = IPN.sharedConfig!![ServiceLocator::class]!!.blockers

        Billing().setPaid()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf(AdsScope.App), blockers.value)

        BillingStandIn.reset()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptySet<AdsScope>(), blockers.value)
    }
}
