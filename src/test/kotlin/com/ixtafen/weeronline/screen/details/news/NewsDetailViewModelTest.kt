/*
 * Tests the news article screen. The detail view model is built over the data component's news
 * repository, real navigation, a tag provider and purchase status. Its analytics manager records
 * event names into events. Collectors started in init keep the state flow and the navigation
 * commands observed until tearDown cancels the scope. open() loads an article by slug and polls
 * the state until loading ends. The tests check the mapped article body, and navigation and
 * analytics on share and link taps. They also render video, widget and YouTube blocks and drive
 * their players through Robolectric shadows.
 */
package com.ixtafen.weeronline.screen.details.news

import android.content.Context
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import org.robolectric.shadows.ShadowNetwork
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.UriHandler
import androidx.core.content.IntentCompat
import com.ixtafen.weeronline.ads.AdParameters
import com.ixtafen.weeronline.screen.AppOnScreen.views
import com.ixtafen.weeronline.screen.main.CurrentViewedPlace
import com.ixtafen.weeronline.support.DispatcherProvider
import com.ixtafen.weeronline.support.youtube.WolYoutubeState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import dalvatia.network.ads.ppid.PPIDGenerator
import dalvatia.network.consent.ConsentManagerImpl
import dalvatia.network.consent.StandInConsentData
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import analyticscore.ParamsBuilder
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.data.testDataComponent
import com.ixtafen.weeronline.data.UserRepositoryBuilder
import com.ixtafen.weeronline.iap.IAPClientBuilder
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.navigation.NavigationCommand
import com.ixtafen.weeronline.screen.details.news.navigation.NewsDetailNavigationUseCase
import com.ixtafen.weeronline.ui.cms.CmsContentItem
import com.ixtafen.weeronline.ui.cms.CmsContentUiModel
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import org.robolectric.Robolectric
import com.ixtafen.weeronline.ui.screens.news.NewsSelectedTagProvider
import com.ixtafen.weeronline.ui.screens.news.detail.NewsDetailAction
import com.ixtafen.weeronline.ui.screens.news.detail.NewsDetailState
import dalvatia.network.analytics.AnalyticsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Opening a news article: the detail view model over the real CMS repository on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewsDetailViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE)
    /**
     * Main.immediate runs collectors at once when already on the main thread, so emitted values
     * are seen without waiting for a later dispatch.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val navigation = Navigation()
    /**
     * Every navigation command emitted during a test, in order.
     */
    private val commands = mutableListOf<NavigationCommand>()
    /**
     * Names of the analytics events logged.
     */
    private val events = mutableListOf<String>()

    private val viewModel = run {
        val data = testDataComponent(context, prefs)
        val users = UserRepositoryBuilder().run {
            providesUserRepository(context, providesUserPreference(prefs), providesUserReviewPreference(prefs), providesSubscriptionPreference(prefs))
        }
        val iap = IAPClientBuilder().run { providesIAPStatus(providesIAPClient(providesKmmIapClient()), users) }
        // Navigation goes through a use case over the shared Navigation, whose commands the init
        // block collects.
        NewsDetailViewModel(data.weatherNewsRepository(), NewsDetailNavigationUseCase(navigation), NewsSelectedTagProvider(), iap,
            object : AnalyticsManager {
                override fun setUserProperty(name: String, value: String?) = Unit
                override fun logEvent(function: (ParamsBuilder) -> Unit, name: String) { events += name }
                override suspend fun getAppInstanceId(): String? = null
            })
    }

    init {
        // Collecting state keeps a subscriber on it, and the tests then read state.value.
        scope.launch { viewModel.state.collect {} }
        // Records every navigation command, so tests can assert on the exact sequence.
        scope.launch { navigation.commands.collect { commands += it } }
    }

    @After
    fun tearDown() = scope.cancel()

    private fun open(slug: String): NewsDetailState {
        viewModel.actionAccept(NewsDetailAction.LoadArticle(slug))
        // Polls up to 200 times, 25 ms apart: about 5 seconds before failing.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.state.value
            // Returns as soon as an article has loaded. For a slug with no article, it returns
            // once loading has stopped and more than 40 rounds (about 1 second) have passed.
            if (!state.isLoading && (state.article != null || it > 40)) return state
            // Loading runs off the main thread, so the test waits for it between idles.
            Thread.sleep(25)
        }
        error("article did not load")
    }

    @Test
    fun openingAnArticleShowsItsText() {
        val state = open("sneeuw-in-de-alpen")

        assertEquals("Verse sneeuw in de Alpen", state.article?.title)
        assertEquals("https://www.forecast.example/nieuws/sneeuw-in-de-alpen", state.article?.url)
        val texts = state.articleBody.filterIsInstance<CmsContentUiModel.TextContent>().map { it.text.toString().trim() }
        // Only the text blocks are compared, trimmed of surrounding whitespace.
        assertEquals(listOf("In Sölden viel het afgelopen etmaal 30 centimeter sneeuw.", "De sneeuwhoogte op de gletsjer is nu 185 centimeter."), texts)
        // Not ad-free: an ad after the first block; the author line closes the body.
        assertEquals(CmsContentUiModel.AdContent::class.java, state.articleBody[1].javaClass)
        // The last block is a string resource whose single argument is the author's name.
        assertEquals(listOf("Marieke de Vries"), (state.articleBody.last() as CmsContentUiModel.TextResContent).args.toList())
        // The other recent articles, without the one shown.
        assertEquals(3, state.recentArticles.size)
    }

    @Test
    fun anArticleMissingForAPushGoesBack() {
        val state = open("bestaat-niet")
        assertNull(state.article)

        // With no article loaded, this sends one Back command.
        viewModel.onArticleFromPushIsUnavailable()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(NavigationCommand.Back), commands)
    }

    @Test
    fun sharingAndLinksAreReportedAndOpened() {
        open("sneeuw-in-de-alpen")

        // Sharing only logs an event and emits no navigation command, so only the link appears in
        // commands.
        viewModel.onShareClicked()
        viewModel.onUriClicked("https://www.forecast.example/nieuws/onweer-zuid-limburg")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(NavigationCommand.ToUri("https://www.forecast.example/nieuws/onweer-zuid-limburg")), commands)
        // One event for the share and one for the link.
        assertEquals(2, events.size)
    }

    @Test
    fun aVideoInAnArticleGetsThePlayerForItsClipAndALocalFocusWidgetItsPage() {
        val body = open("onweer-zuid-limburg").articleBody
        val video = body.filterIsInstance<CmsContentUiModel.BbwContent>().single()
        // The clip id as the mapped video block holds it.
        assertEquals(4821337.0, video.id)
        val widget = body.filterIsInstance<CmsContentUiModel.WidgetContent>().single()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Both blocks rendered in one column, so each Android view can be found under the decor
        // view.
        activity.setContent { Column { CmsContentItem(video); CmsContentItem(widget) } }
        shadowOf(Looper.getMainLooper()).idle()

        val player = activity.window.decorView.views().filterIsInstance<BBNativePlayerView>().single()
        // The player's JSON address is built from the clip id, 4821337.
        assertEquals("https://player.publisher.example/p/YOUR_APP_ID/c/4821337.json", player.jsonUrl)
        // Not ad-free: the player shows commercials.
        assertEquals(true, player.options["commercials"])
        // The widget's page, in a web view with JavaScript on.
        val web = activity.window.decorView.views().filterIsInstance<WebView>().single()
        // The widget's web view loaded exactly the block's URL.
        assertEquals(widget.url, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
    }

    @Test
    fun aYouTubeBlockGoesFullScreenAndItsPlayerSeeksToWhereTheFullScreenOneStopped() {
        val state = open("warmste-dag-van-het-jaar")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Plain coroutine dispatchers for the ad parameters.
        val dispatchers = object : DispatcherProvider { override val io = Dispatchers.IO; override val main = Dispatchers.Main; override val default = Dispatchers.Default; override val unconfined = Dispatchers.Unconfined }
        // Ad parameters built from a new viewed place, consent data and PPID generator.
        val ads = AdParameters(CurrentViewedPlace(), ConsentManagerImpl(StandInConsentData(context)), dispatchers, PPIDGenerator())
        // Link taps do nothing, and the two trailing callbacks are empty.
        activity.setContent { NewsDetailView(state, object : UriHandler { override fun openUri(uri: String) = Unit }, ads, {}, {}) }
        shadowOf(Looper.getMainLooper()).idle()

        // No web player runs here: the network comes up, then its JavaScript bridge reports it ready, at 12.5 s and playing.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        shadowOf(Looper.getMainLooper()).idle()
        // The web view inside the only YouTube player view.
        val web = activity.window.decorView.views().filterIsInstance<YouTubePlayerView>().single().views().filterIsInstance<WebView>().single()
        // The JavaScript interface the player page calls.
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        // The order follows the player page: API ready, player ready, then a current time of 12.5
        // s and a PLAYING state.
        bridge.sendYouTubeIFrameAPIReady(); bridge.sendReady(); bridge.sendVideoCurrentTime("12.5"); bridge.sendStateChange("PLAYING")
        shadowOf(Looper.getMainLooper()).idle()
        // The fullscreen button, found by its content description.
        activity.window.decorView.views().single { it.contentDescription == "fullscreen" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Fullscreen starts an activity for a result, with the video's state in the
        // "youtube_state" extra.
        val started = shadowOf(activity).nextStartedActivityForResult
        // The same video id, at 12.5 s and playing, as the bridge reported.
        assertEquals(WolYoutubeState("dQw4w9WgXcQ", 12.5f, true), IntentCompat.getParcelableExtra(started.intent, "youtube_state", WolYoutubeState::class.java))
        // Returns the fullscreen player's result: the same video, stopped at 42 s.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("youtube_state", WolYoutubeState("dQw4w9WgXcQ", 42f, false)))
        shadowOf(Looper.getMainLooper()).idle()
        // The inline player seeks to where the fullscreen player stopped: 42 s.
        assertEquals("javascript:seekTo(42.0)", shadowOf(web).lastLoadedUrl)
    }

    companion object {
        /**
         * One backend for every test in the class.
         */
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
