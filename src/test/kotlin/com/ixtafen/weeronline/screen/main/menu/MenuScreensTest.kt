/*
 * Builds MainActivity on amsterdam under MenuApp, which supplies the menu, about, dark mode and
 * tile settings screens with view models built by hand. Each test then checks one menu path. Every
 * step runs idle, which executes queued main-looper work, so a tap's effects are in place before
 * the asserts. Stored settings are read through restartedUsers, a new repository over the test
 * preferences, to show values were kept and not just applied.
 */
package com.ixtafen.weeronline.screen.main.menu

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import analyticscore.ParamsBuilder
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.analytics.settings.SettingsUserPropertiesSetter
import com.ixtafen.weeronline.data.AppLocaleProvider
import com.ixtafen.weeronline.data.UserRepositoryBuilder
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.data.repository.ContentRepositoryImpl
import com.ixtafen.weeronline.iap.IAPClientBuilder
import com.ixtafen.weeronline.screen.SelectedPlace
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.screen.main.MainActivityTest
import com.ixtafen.weeronline.screen.main.MainFragment
import com.ixtafen.weeronline.screen.main.menu.about.AboutFragment
import com.ixtafen.weeronline.screen.main.menu.about.AboutViewModel
import com.ixtafen.weeronline.screen.main.menu.darkmode.DarkModeSetting
import com.ixtafen.weeronline.screen.main.menu.darkmode.DarkModeSettingsFragment
import com.ixtafen.weeronline.screen.main.menu.darkmode.DarkModeSettingsViewModel
import com.ixtafen.weeronline.screen.main.menu.navigation.MenuNavigationUseCase
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingItem
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingsFragment
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingsViewModel
import com.ixtafen.weeronline.screen.main.menu.tile.navigation.TileSettingsNavigationUseCase
import com.ixtafen.weeronline.ui.screens.settings.LanguageSetting
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuItem
import dalvatia.network.analytics.AnalyticsManager
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The menu tab in MainActivity as the app opens it: an entry opens its screen through the app's
 * navigation; about shows the version; the dark mode choice applies and is kept; the language row
 * applies a language; a hidden tile stays hidden.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MenuScreensTest.MenuApp::class)
class MenuScreensTest {

    /**
     * JUnit builds a new test instance for each test, so every test gets a freshly set-up
     * activity.
     */
    private val activity = Robolectric.buildActivity(
        MainActivity::class.java,
        MainActivity.intent(ApplicationProvider.getApplicationContext(), SelectedPlace(MainActivityTest.amsterdam)),
    ).setup().get()
    private val navController = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).navController

    /** Opens the menu tab as the bottom menu does. */
    private fun openMenu(): MenuFragment {
        // The first idle settles setup and the second applies the tab selection. single throws
        // unless exactly one MainFragment is present.
        idle()
        activity.viewModel.updateSelectedBottomMenu(HomeBottomMenuItem.Settings)
        idle()
        val main = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.single { it is MainFragment }
        return main.childFragmentManager.primaryNavigationFragment as MenuFragment
    }

    private fun clickMenuEntry(id: Int) {
        openMenu().requireView().requireViewById<View>(id).performClick()
        idle()
    }

    /** The menu screens work on the main thread: one idle runs what a tap started. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private inline fun <reified T> shown(): T =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager.fragments.single { it is T } as T

    @Test
    fun theAboutEntryOpensTheAboutScreenWithTheAppVersion() {
        clickMenuEntry(R.id.menu_item_about)

        assertEquals(R.id.aboutFragment, navController.currentDestination?.id)
        val about = shown<AboutFragment>().requireView()
        // The about screen must show the version read through ContentRepositoryImpl.
        assertEquals("Versie 3.62.0", about.requireViewById<TextView>(R.id.version).text.toString())
    }

    @Test
    fun theDarkModeChoiceAppliesAndIsKept() {
        clickMenuEntry(R.id.menu_item_dark_mode)
        assertEquals(R.id.darkModeSettingsFragment, navController.currentDestination?.id)
        val switchRow = shown<DarkModeSettingsFragment>().requireView().requireViewById<View>(R.id.dark_mode_settings)

        switchRow.performClick()
        idle()
        // From Android Q on, dark mode on follows the system.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        // restartedUsers reads the setting from storage, so SYSTEM was saved and not only applied.
        assertEquals(DarkModeSetting.SYSTEM, MenuApp.restartedUsers().darkModeSetting)

        switchRow.performClick()
        idle()
        // A second tap switches dark mode off, giving MODE_NIGHT_NO and a stored NO.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(DarkModeSetting.NO, MenuApp.restartedUsers().darkModeSetting)
    }

    @Test
    fun theLanguageRowAppliesTheChosenLanguage() {
        val menu = openMenu()
        // (The open dropdown is a popup that Robolectric keeps polling, so the test picks directly.)
        menu.viewModel.onLanguageSelected(LanguageSetting.EN)
        idle()
        // Choosing a language also closes the picker.
        assertEquals(false, menu.languagePickerExpanded.value)
        // The language is applied as the application locales, checked by their tags.
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    @Test
    @Config(qualifiers = "w400dp-h4000dp") // every tile row on screen
    fun aTileHiddenInTileSettingsIsKept() {
        // Precondition: HEALTH starts among the shown optional cards.
        assertTrue(CardType.HEALTH in MenuApp.restartedUsers().shownOptionalCards)
        clickMenuEntry(R.id.menu_item_preferences)
        assertEquals(R.id.tileSettingsFragment, navController.currentDestination?.id)
        val list = shown<TileSettingsFragment>().requireView().requireViewById<ViewGroup>(R.id.preference_card_list)
        // Maps each row to its switch and picks the single one whose tag is the HEALTH item.
        val health = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(R.id.preference_switch) }
            .single { (it.tag as? TileSettingItem)?.cardType == CardType.HEALTH }

        health.performClick()
        // Leaves tile settings before reading the stored cards.
        navController.popBackStack()
        idle()
        assertFalse(CardType.HEALTH in MenuApp.restartedUsers().shownOptionalCards)
    }

    /** MainActivityTest's host with the menu, about and dark mode screens. */
    class MenuApp : MainActivityTest.TestApp() {
        /**
         * The four fragment classes this host supplies, overriding the list from TestApp.
         */
        override val screenFragments: List<Class<*>> =
            listOf(MenuFragment::class.java, AboutFragment::class.java, DarkModeSettingsFragment::class.java, TileSettingsFragment::class.java)

        override fun screenViewModels(): Map<Class<out ViewModel>, Provider<ViewModel>> {
            // Shared by the menu and dark mode view models, with language code "nl" and analytics
            // that do nothing.
            val settings = SettingsUserPropertiesSetter(NoAnalytics, users, object : AppLocaleProvider { override val languageCode = "nl" })
            val iap = IAPClientBuilder().run { providesIAPStatus(providesIAPClient(providesKmmIapClient()), users) }
            // Each Provider builds a new view model every time it is called.
            return mapOf(
                MenuViewModel::class.java to Provider { MenuViewModel(iap, MenuNavigationUseCase(navigation), settings, NoAnalytics) },
                AboutViewModel::class.java to Provider { AboutViewModel(ContentRepositoryImpl(this), dispatchers, NoAnalytics) },
                DarkModeSettingsViewModel::class.java to Provider { DarkModeSettingsViewModel(users, settings, NoAnalytics) },
                TileSettingsViewModel::class.java to Provider { TileSettingsViewModel(users, TileSettingsNavigationUseCase(navigation), NoAnalytics) },
            )
        }

        companion object {
            /** The user settings as the app reads them after a restart: a new repository on the same preferences. */
            fun restartedUsers() = ApplicationProvider.getApplicationContext<MenuApp>().let { app ->
                val prefs = app.getSharedPreferences("main_test", android.content.Context.MODE_PRIVATE)
                UserRepositoryBuilder().run {
                    providesUserRepository(app, providesUserPreference(prefs), providesUserReviewPreference(prefs), providesSubscriptionPreference(prefs))
                }
            }
        }
    }

    /**
     * Analytics that do nothing: both setter calls return Unit and the instance id is null.
     */
    private object NoAnalytics : AnalyticsManager {
        override fun setUserProperty(name: String, value: String?) = Unit
        override fun logEvent(function: (ParamsBuilder) -> Unit, name: String) = Unit
        override suspend fun getAppInstanceId(): String? = null
    }
}
