/*
 * Builds a NewsViewModel from the real user repository, the test data component's news repository
 * and an IAP status, then polls its state until loading ends. The user repository, badge helper
 * and tag provider are fields shared by the view model and the assertions. That sharing lets a
 * test set badge state before building the view model and read the selected tag afterwards. Each
 * test builds a fresh view model with viewModel(), and its work only reaches state once the main
 * looper is idled.
 */
package com.ixtafen.weeronline.screen.main.news

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.data.testDataComponent
import com.ixtafen.weeronline.data.UserRepositoryBuilder
import com.ixtafen.weeronline.data.persistence.NotificationType
import com.ixtafen.weeronline.iap.IAPClientBuilder
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.screen.main.news.navigation.NewsNavigationUseCase
import com.ixtafen.weeronline.ui.screens.news.NewsListItem
import com.ixtafen.weeronline.ui.screens.news.NewsSelectedTagProvider
import com.ixtafen.weeronline.ui.screens.news.NewsTagUiModel
import dalvatia.network.analytics.AnalyticsManager
import analyticscore.ParamsBuilder
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The news tab's view model over the real CMS repository, on the backend stand-in's news.json. */
@RunWith(RobolectricTestRunner::class)
class NewsViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE)
    /**
     * The one "user" preferences file backs the user, review and subscription preferences, so a
     * lastNewsId the view model writes is what users.lastNewsId reads back.
     */
    private val users = UserRepositoryBuilder().run {
        providesUserRepository(context, providesUserPreference(prefs), providesUserReviewPreference(prefs), providesSubscriptionPreference(prefs))
    }
    private val badge = NewsBadgeCountHelper(users)
    private val tagProvider = NewsSelectedTagProvider()

    private fun viewModel(): NewsViewModel {
        val data = testDataComponent(context, prefs)
        val iap = IAPClientBuilder().run { providesIAPStatus(providesIAPClient(providesKmmIapClient()), users) }
        return NewsViewModel(data.weatherNewsRepository(), iap, badge, tagProvider,
            NewsNavigationUseCase(Navigation()), DefaultLocaleProvider(), NoAnalytics)
    }

    /**
     * Checks up to 200 times, idling the main looper and sleeping 25 ms between checks, roughly
     * five seconds in all. It returns the items of the first state that is not loading and throws
     * otherwise.
     */
    private fun NewsViewModel.awaitLoaded(): List<NewsListItem> {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!state.value.isLoading) return state.value.items
            Thread.sleep(25)
        }
        error("news list did not load")
    }

    /**
     * Keeps only article rows, so ad rows and any other row type drop out of the title lists.
     */
    private fun List<NewsListItem>.titles() = filterIsInstance<NewsListItem.NewsArticleListItem>().map { it.title }

    @Test
    fun newsListShowsTheArticlesOfTheStandIn() {
        val items = viewModel().awaitLoaded()

        assertEquals(listOf("Onweer trekt over het zuiden", "Warmste dag van het jaar tot nu toe", "Verse sneeuw in de Alpen", "Skiliften in Tirol gaan open"), items.titles())
        // Each of the four articles carries one tag, in list order; two share Wintersport.
        assertEquals(listOf("Onweer", "Records", "Wintersport", "Wintersport"), items.filterIsInstance<NewsListItem.NewsArticleListItem>().map { it.tag })
        // Not ad-free: the ad row goes after the third article.
        assertEquals(NewsListItem.AdNewsListItem::class.java, items[3].javaClass)
    }

    @Test
    fun aTagChipFiltersTheListAndIsKeptForTheDetail() {
        val viewModel = viewModel()
        viewModel.awaitLoaded()
        // Idles once more after loading so the tags state holds its values before single picks the
        // wintersport chip; single throws if none or several match.
        shadowOf(Looper.getMainLooper()).idle()
        val wintersport = viewModel.tags.value.single { it.slug == "wintersport" }

        viewModel.onTagSelected(wintersport)

        // The filtered list is awaited the same way. Only the two wintersport articles remain, in
        // the order they had in the full list.
        assertEquals(listOf("Verse sneeuw in de Alpen", "Skiliften in Tirol gaan open"), viewModel.awaitLoaded().titles())
        assertEquals(wintersport, tagProvider.selectedTag)
        // The All chip stays first in the tag list after another tag is chosen.
        assertEquals(NewsTagUiModel.All(), viewModel.tags.value.first())
    }

    @Test
    fun openingTheListResetsTheBadgeCount() {
        // The badge is counted only with NEWS_BADGE among the enabled notification types, so the
        // test turns it on first.
        users.setEnabledNotificationTypes(NotificationType.NEWS_BADGE)
        badge.setLastNewsId("news-sneeuw-in-de-alpen")
        // Worked example: with the last seen id being the third of three ids, the count is 2, the
        // two ids ahead of it.
        assertEquals(2, badge.getBadgeCount(listOf("news-onweer-zuid-limburg", "news-warmste-dag-van-het-jaar", "news-sneeuw-in-de-alpen")))

        viewModel().awaitLoaded()

        // Loading the list stores the first article's id as last seen, so a list starting with
        // that id counts 0.
        assertEquals("news-onweer-zuid-limburg", users.lastNewsId)
        assertEquals(0, badge.getBadgeCount(listOf("news-onweer-zuid-limburg", "news-warmste-dag-van-het-jaar")))
    }

    /**
     * Analytics that ignores every call, for the view model's AnalyticsManager parameter.
     */
    private object NoAnalytics : AnalyticsManager {
        override fun setUserProperty(name: String, value: String?) = Unit
        override fun logEvent(function: (ParamsBuilder) -> Unit, name: String) = Unit
        override suspend fun getAppInstanceId(): String? = null
    }

    companion object {
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
