/*
 * Runs the data layer, the Ktorfit wintersport client and the search module against a local
 * backend, and checks what they map from its responses. The StandInBackend class rule starts that
 * backend once, sets the backend property before the first test and clears it after the last.
 * Forecasts, CMS text, news and place search share one Dagger graph from testDataComponent. The
 * wintersport repository and SearchApi are built by hand inside their own tests. Each test reads
 * through a real repository or API and asserts on mapped values.
 */
package com.ixtafen.weeronline.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.data.cms.CmsContent
import com.ixtafen.weeronline.data.models.CmsWeatherText
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.data.models.Wind
import com.ixtafen.weeronline.datakmp.BuildKonfig
import com.ixtafen.weeronline.datakmp.wintersport.createWintersportApi
import com.ixtafen.weeronline.mainkmp.wintersport.WintersportException
import com.ixtafen.weeronline.mainkmp.wintersport.WintersportRepositoryImpl
import dalvatia.network.IPN
import de.jensklingenberg.ktorfit.Ktorfit
import com.ixtafen.weeronline.datakmp.NetworkConfiguration
import com.ixtafen.weeronline.datakmp.di.httpClient
import dalvatia.network.search.Search
import dalvatia.network.search.SearchApi
import dalvatia.network.search.SearchResultItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import search.SearchConfig

@RunWith(RobolectricTestRunner::class)
class NetworkThroughStandInTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Property initialisers run for each test instance, so every test gets a fresh component,
     * built after the class rule has already set the backend property.
     */
    private val data = testDataComponent(context)
    private val forecasts = data.forecastRepository()

    @Test
    fun forecastForAPlaceIsFetchedAndMapped() = runBlocking {
        val hours = forecasts.get48HoursForecast(AMSTERDAM)
        val days = forecasts.get14DaysForecast(AMSTERDAM)

        assertEquals(17.2, hours.first().temperature?.air)
        assertEquals(Wind.Direction.ZW, hours.first().wind?.direction)
        // Only a range is checked for the hourly list: at least 2 entries and at most 48.
        assertTrue(hours.size in 2..48)
        assertEquals("Half bewolkt", days.first().digits?.explanation)
        assertEquals(18.0, days.first().temperature?.max)
        // Mapping the days to their runtime classes and calling distinct() must leave exactly
        // Forecast, so no day may come back as a subclass.
        assertEquals(listOf(Forecast::class.java), days.map { it.javaClass }.distinct())
    }

    @Test
    fun weatherTextAndNewsAreReadFromTheCms() = runBlocking {
        // The cast fails the test if getWeatherText returns any type other than CmsWeatherText.
        val text = forecasts.getWeatherText(135) as CmsWeatherText
        val news = data.weatherNewsRepository().getNewsArticleList(offset = 0, limit = 2)

        assertEquals("Wisselvallig met af en toe zon", text.title)
        // forecastText must hold exactly one content block, and it must be of text type; single()
        // and the cast throw otherwise.
        assertEquals(
            "Vandaag wisselen zon en wolken elkaar af bij 17 tot 20 graden. Vanavond trekken in het zuiden buien over.\n",
            (text.forecastText!!.single() as CmsContent.TextCmsContent).text.toString(),
        )
        assertEquals(listOf("Onweer trekt over het zuiden", "Warmste dag van het jaar tot nu toe"), news.map { it.title })
        assertEquals(listOf("onweer", "weerbericht"), news.first().tags.map { it.slug })
    }

    @Test
    fun snowHistoryComesThroughTheKtorfitApi() = runBlocking {
        val ktorfit = Ktorfit.Builder().httpClient(httpClient(NetworkConfiguration("weeronline-test"))).baseUrl(BuildKonfig.WINTER_SPORT_API).build()
        val wintersport = WintersportRepositoryImpl(ktorfit.createWintersportApi())

        val weeks = wintersport.snowHistory(4301427)

        assertEquals(48, weeks.first().weekNumber)
        assertEquals(20, weeks.first().baseDepth)
        // snowHistory(1) must fail with WintersportException. runCatching captures the exception
        // so that only its type is checked.
        assertTrue(runCatching { wintersport.snowHistory(1) }.exceptionOrNull() is WintersportException)
    }

    /**
     * For an unknown place id, the call must throw Retrofit's HttpException rather than return a
     * result.
     */
    @Test(expected = HttpException::class)
    fun unknownPlaceFailsWithTheServersError(): Unit = runBlocking {
        forecasts.getCurrentForecast(12345)
    }

    @Test
    fun placeSearchGoesThroughTheInstalledSearchModule() = runBlocking {
        // The Search module has to be installed into IPN before placeRepository().search runs in
        // this test.
        IPN.configure { install(Search(appId = "app", apiKey = "key", userAgent = "weeronline-test")) }

        assertEquals(listOf("Utrecht"), data.placeRepository().search("utr").map { it.name })
    }

    @Test
    fun placeSearchFindsByNameAndPage() = runBlocking {
        val search = SearchApi(SearchConfig("app", "key", "weeronline-test"))

        val found = search.searchText("amster", "nl", 10)
        val page = search.searchPage(4058591, "nl")

        assertEquals(listOf("Amsterdam"), found.map { it.name })
        assertEquals(4058223, (found.single() as SearchResultItem.Location).id)
        assertEquals("Utrecht", page.name)
        // A query with no match yields an empty list rather than an exception.
        assertTrue(search.searchText("nergenshuizen", "nl", null).isEmpty())
    }

    companion object {
        private const val AMSTERDAM = 4058223
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
