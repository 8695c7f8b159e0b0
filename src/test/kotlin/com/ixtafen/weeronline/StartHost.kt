package com.ixtafen.weeronline

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import androidx.preference.PreferenceManager
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.data.UserRepositoryBuilder
import com.ixtafen.weeronline.data.testDataComponent
import com.ixtafen.weeronline.screen.startup.StartupActivity
import com.ixtafen.weeronline.ui.screens.search.mapToDataModel
import com.ixtafen.weeronline.ui.screens.search.mapToUiModel
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The start command's host (README "Start"): runs the app as a phone with Play services and a network
 * would, under Robolectric. The backend stand-in runs for it; Robolectric creates the manifest's
 * Application (App) and, as Android does, the manifest's content providers; the launcher activity starts (with `-Dstart.deeplink=URL` as StartupActivity's
 * `deeplink` extra; `-Dstart.onboarded=true` for a later run, after the onboarding), and each screen it opens is started in turn until one stays. Then the texts on
 * screen are printed and a screenshot is saved (`-Dstart.screenshot`, default target/start.png).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartHost.PlayServicesInstalled::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartHost {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        var intent = Intent(app, StartupActivity::class.java).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        System.getProperty("start.deeplink")?.takeIf { it.isNotBlank() }?.let { intent.putExtra("deeplink", it) }
        // A later run: the onboarding was finished before (as its last step records it), on a place picked by search (as the search records it).
        if (System.getProperty("start.onboarded") == "true") {
            val prefs = PreferenceManager.getDefaultSharedPreferences(app)
            UserRepositoryBuilder().run {
                providesUserRepository(app, providesUserPreference(prefs), providesUserReviewPreference(prefs), providesSubscriptionPreference(prefs))
            }.setDidCompleteOnBoarding(true)
            val places = testDataComponent(app, prefs).placeRepository()
            places.addRecentViewedPlace(runBlocking { places.search("Amsterdam") }.first().mapToUiModel().mapToDataModel())
        }
        // As Android does at start, create the manifest's content providers (Robolectric doesn't): facebook-core's init provider.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it.authority)
        }
        var activity: Activity
        while (true) {
            println("start: ${intent.component?.className}")
            activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            val next = settle(activity) ?: break
            intent = next
        }
        println("screen: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("text: $it") }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("start.screenshot") ?: "target/start.png").absoluteFile
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }

    /** Runs the main looper until [activity] opens another screen (returned) or nothing changes for a while. */
    private fun settle(activity: Activity): Intent? {
        val app = shadowOf(activity.application)
        var quiet = 0
        while (quiet < 50) {
            shadowOf(Looper.getMainLooper()).idle()
            app.nextStartedActivity?.let { return it }
            shadowOf(activity).nextStartedActivity?.let { return it }
            if (activity.isFinishing) quiet = 0
            Thread.sleep(20)
            quiet++
        }
        return null
    }

    /** The texts of the views on screen, and of Compose content through its semantics. */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The device has Google Play services installed (Robolectric has no Google-signed package). */
    @Implements(GoogleApiAvailability::class)
    class PlayServicesInstalled {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

    companion object {
        private var backend: StandInBackend? = null

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = StandInBackend()
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            backend?.close()
        }
    }
}
