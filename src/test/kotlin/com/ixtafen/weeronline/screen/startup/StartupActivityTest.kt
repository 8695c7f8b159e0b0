/*
 * Drives StartupActivity under Robolectric through a first run and then a returning run, and
 * checks which activity it starts each time. TestApp injects the activity by hand. Its
 * ViewModelFactory has a single entry that builds StartupViewModel from StartupGraph, so the real
 * repositories and the default shared preferences back both launches. launch builds and resumes
 * the activity, then polls the main looper until the application records a started activity.
 * Between the two launches the test sets the onboarding flag on the same graph's user repository,
 * so the second launch takes the returning-user branch.
 */
package com.ixtafen.weeronline.screen.startup

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.screen.onboarding.OnBoardingActivity
import com.ixtafen.weeronline.support.app.ViewModelFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The launcher as a phone starts it: splash, device checks, then the screen the user belongs on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartupActivityTest.TestApp::class)
class StartupActivityTest {

    /**
     * The Application that Robolectric creates from the Config annotation, typed as TestApp so the
     * test can reach the graph the activity is injected from.
     */
    private val app: TestApp = ApplicationProvider.getApplicationContext()

    private fun launch(intent: Intent = Intent(app, StartupActivity::class.java)): Pair<StartupActivity, Intent> {
        val activity = Robolectric.buildActivity(StartupActivity::class.java, intent).setup().get()
        // Startup work finishes off the main thread, so one idle is not enough. The loop runs up
        // to 500 rounds of idling plus a 10 ms sleep, about five seconds. The early return inside
        // repeat hands back the activity and the first intent it started.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return activity to it }
            Thread.sleep(10)
        }
        error("startup opened no screen")
    }

    @Test
    fun firstRunOpensOnboardingThenLaterRunsOpenMainWithTheDeepLink() {
        val (first, onboarding) = launch()
        assertEquals(OnBoardingActivity::class.java.name, onboarding.component?.className)
        // Once it has routed, the launcher finishes itself.
        assertTrue(first.isFinishing)

        // Written through the graph that the next launch reads from, so the second run no longer
        // counts as a first run.
        app.graph.users.setDidCompleteOnBoarding(true)
        val link = Intent(app, StartupActivity::class.java).putExtra("deeplink", "https://www.weather.example/nieuws")
        val (_, main) = launch(link)
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // The deeplink extra given to the launcher must arrive unchanged on the intent for
        // MainActivity.
        assertEquals("https://www.weather.example/nieuws", main.getStringExtra("deeplink"))
        // Masking with both bits checks that both are set and ignores any other flag on the
        // intent: main opens in a new task with the old one cleared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, main.flags and (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Injects StartupActivity as the component's StartupActivitySubcomponent does. */
    class TestApp : Application(), HasAndroidInjector {
        /**
         * Built on first use and kept for the application's lifetime, so both launches in a test
         * share one set of repositories and preferences.
         */
        val graph by lazy { StartupGraph(this) }

        /**
         * Every inject request is treated as a StartupActivity; the cast throws for any other
         * target.
         */
        override fun androidInjector() = AndroidInjector<Any> { target ->
            val activity = target as StartupActivity
            // An injector with empty maps, so nothing below the activity, such as fragments, gets
            // injected.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                activity, DispatchingAndroidInjector_Factory.newInstance(emptyMap(), emptyMap()),
            )
            // The map holds only StartupViewModel. Each request calls graph.viewModel(), which
            // builds a new view model over the shared graph.
            StartupActivity_MembersInjector.injectViewModelFactory(
                activity, ViewModelFactory(mapOf(StartupViewModel::class.java to Provider { graph.viewModel() })),
            )
        }
    }
}
