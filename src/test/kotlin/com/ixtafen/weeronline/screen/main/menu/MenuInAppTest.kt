/*
 * Runs the app's menu tab through Robolectric on a tall screen. It checks that the FAQ,
 * notification and subscription entries open their screens, that a locked tile leads through the
 * promo to the subscription, that a paid user's dragged tile order is stored, and that
 * notification toggles survive a new start. clickMenuEntry selects the Settings bottom item
 * through the view model, then waits for the nested MenuFragment to be attached before tapping.
 * back waits for the main destination, so each step starts there, and billing state is reset after
 * each test.
 */
package com.ixtafen.weeronline.screen.main.menu

import android.view.View
import android.view.ViewGroup
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.App
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.data.persistence.NotificationType
import com.ixtafen.weeronline.screen.AppOnScreen.awaitUntil
import com.ixtafen.weeronline.screen.AppOnScreen.destination
import com.ixtafen.weeronline.screen.AppOnScreen.start
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.screen.main.MainActivityTest
import com.ixtafen.weeronline.screen.main.MainFragment
import com.ixtafen.weeronline.screen.main.menu.faq.FaqFragment
import com.ixtafen.weeronline.screen.main.menu.tile.ManageTilesPromoDialogFragment
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingItem
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingsFragment
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.iap.Billing
import com.ixtafen.weeronline.iap.BillingStandIn
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import androidx.work.WorkManager
import com.ixtafen.weeronline.pushnotif.UpdateRainNotificationsWorker
import com.ixtafen.weeronline.support.widget.PreferenceItemView
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The menu tab in MainActivity as the running app opens it (the manifest's App and its Dagger
 * graph): the FAQ (which writes to support), notification and subscription entries open their screens, a locked tile leads to
 * the promo and on to the subscription, a paid user's tile order is kept, and the notification toggles are kept for the next start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp") // every row on screen
class MenuInAppTest {

    /**
     * The manifest's application. Its userRepository is where the tests read stored order, ad-free
     * state and notification flags.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()

    /**
     * Starts on amsterdam and returns only once the main fragment is the current destination.
     */
    private fun start() = start(MainActivityTest.amsterdam).also { awaitUntil { it.destination() == R.id.mainFragment } }

    @Test
    fun theFaqNotificationAndSubscriptionEntriesOpenTheirScreens() {
        val activity = start()

        activity.clickMenuEntry(R.id.menu_item_feedback, R.id.faqFragment)
        // The device is English: the bundled FAQ, and a button that writes to support.
        val faq = activity.shown<FaqFragment>().requireView()
        // The FAQ text is filled after the view exists, so its opening line is polled for.
        awaitUntil { faq.requireViewById<TextView>(R.id.faq_text).text.startsWith("How do I add a place?") }
        // An e-mail app is installed.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "mail.Compose" } })
        faq.requireViewById<View>(R.id.send_email_button).performClick()
        var mail: Intent? = null
        // The application shadow queues started intents, and nextStartedActivity takes one off the
        // queue, so it is polled until the mail intent appears.
        awaitUntil { mail = shadowOf(app).nextStartedActivity; mail != null }
        assertEquals(Intent.ACTION_SENDTO, mail!!.action)
        // The intent must carry exactly one address, the app's feedback address string.
        assertEquals(app.getString(R.string.feedback_android_email_address), mail!!.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        // The manifest's version, as the About screen shows it.
        assertTrue(mail!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("App-versie: 3.62.0 (2030007010)"))
        activity.back()

        activity.clickMenuEntry(R.id.menu_item_notifications, R.id.notificationSettingsFragment)
        activity.back()
        activity.clickMenuEntry(R.id.menu_item_subscription, R.id.subscriptionFragment)
    }

    @Test
    fun aLockedTileLeadsToThePromoAndOnToTheSubscription() {
        val activity = start()
        activity.clickMenuEntry(R.id.menu_item_preferences, R.id.tileSettingsFragment)
        val list = activity.requireViewById<ViewGroup>(R.id.preference_card_list)
        awaitUntil { list.childCount > 0 }
        // A locked row is found through the TileSettingItem stored as its switch's tag, with
        // isEnabled false. first throws NoSuchElementException when no row is locked.
        val locked = (0 until list.childCount).map(list::getChildAt)
            .first { (it.findViewById<View>(R.id.preference_switch)?.tag as? TileSettingItem)?.isEnabled == false }

        locked.performClick()
        awaitUntil { activity.destination() == R.id.manageTilesPromoDialog }
        // The promo dialog's view-all-benefits button must lead on to the subscription screen.
        activity.shown<ManageTilesPromoDialogFragment>().requireView().requireViewById<View>(R.id.view_all_benefits_button).performClick()
        awaitUntil { activity.destination() == R.id.subscriptionFragment }
    }

    @Test
    fun aPaidUsersTileOrderIsKept() {
        Billing().setPaid()
        val activity = start()
        // The paid state reaches the repository only after start, so the test waits for isAdFree
        // before opening tile settings.
        awaitUntil { app.userRepository.isAdFree() }
        activity.clickMenuEntry(R.id.menu_item_preferences, R.id.tileSettingsFragment)
        val tiles = activity.shown<TileSettingsFragment>()
        val list = tiles.requireView().requireViewById<RecyclerView>(R.id.preference_card_list)
        // Waits until adapter position 2 is bound, so both holders the move needs exist.
        awaitUntil { list.findViewHolderForAdapterPosition(2) != null }
        // WINTERSPORT_TIPS is left out of both compared lists. The order read before the move is
        // the baseline.
        val order = app.userRepository.orderedCards.filter { it != CardType.WINTERSPORT_TIPS }

        // The first tile dragged a row down, as the item touch helper reports the move.
        tiles.TileSettingsDragHelper().onMove(list, list.findViewHolderForAdapterPosition(1)!!, list.findViewHolderForAdapterPosition(2)!!)
        // Back leaves tile settings, and the stored order is read only after that.
        activity.back()
        // Adapter positions 1 and 2 hold the first two tiles, so the move swaps order[0] and
        // order[1]; for example, [A, B, C] becomes [B, A, C].
        assertEquals(listOf(order[1], order[0]) + order.drop(2), app.userRepository.orderedCards.filter { it != CardType.WINTERSPORT_TIPS })
    }

    @After
    fun unpaid() = BillingStandIn.reset()

    @Test
    fun theNotificationTogglesAreKeptForTheNextStart() {
        val activity = start()
        activity.clickMenuEntry(R.id.menu_item_notifications, R.id.notificationSettingsFragment)
        val newsBadge = activity.requireViewById<PreferenceItemView>(R.id.notifications_new_counter)
        val weatherAlarm = activity.requireViewById<PreferenceItemView>(R.id.notifications_weather_alarm)
        val rain = activity.requireViewById<PreferenceItemView>(R.id.notifications_rain)
        // Each row's label comes from the layout's preferenceTitle.
        assertEquals("Regenmelding", rain.requireViewById<TextView>(R.id.preference_title).text.toString())
        // Records the news badge and weather alarm states before the taps. The rain row must start
        // unchecked.
        val before = newsBadge.isChecked to weatherAlarm.isChecked
        assertEquals(false, rain.isChecked)

        newsBadge.performClick()
        weatherAlarm.performClick()
        rain.performClick()
        activity.back()
        // Rain alerts are switched on through their worker.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(UpdateRainNotificationsWorker.UNIQUE_NAME).get()
        // Switching rain on must leave exactly one work info under the worker's unique name.
        assertEquals(1, work.size)
        assertEquals(!before.first, app.userRepository.isNotificationTypeEnabled(NotificationType.NEWS_BADGE))
        assertEquals(!before.second, app.userRepository.isNotificationTypeEnabled(NotificationType.WEATHER_ALARM))

        // A second start reads the toggled states back from storage into the rows.
        val restarted = start()
        restarted.clickMenuEntry(R.id.menu_item_notifications, R.id.notificationSettingsFragment)
        assertEquals(!before.first, restarted.requireViewById<PreferenceItemView>(R.id.notifications_new_counter).isChecked)
        assertEquals(!before.second, restarted.requireViewById<PreferenceItemView>(R.id.notifications_weather_alarm).isChecked)
    }

    /** Opens the menu tab as the bottom menu does and taps the entry [id], which opens [destination]. */
    private fun MainActivity.clickMenuEntry(id: Int, destination: Int) {
        // Selects the tab through the view model, as the bottom menu does, instead of tapping a
        // view.
        viewModel.updateSelectedBottomMenu(HomeBottomMenuItem.Settings)
        var menu: View? = null
        awaitUntil {
            // MenuFragment is nested: the activity's primary navigation fragment holds a
            // MainFragment, and that fragment's own primary navigation fragment is the menu. The
            // wait ends once that menu's view is attached to the window.
            val main = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull { it is MainFragment }
            menu = (main?.childFragmentManager?.primaryNavigationFragment as? MenuFragment)?.view
            menu?.isAttachedToWindow == true
        }
        menu!!.requireViewById<View>(id).performClick()
        awaitUntil { destination() == destination }
        // The top fragment in the nav host must also be resumed, not just set as the destination.
        assertTrue(navHost().childFragmentManager.fragments.last().isResumed)
    }

    private fun MainActivity.back() {
        onBackPressedDispatcher.onBackPressed()
        awaitUntil { destination() == R.id.mainFragment }
    }

    private fun MainActivity.navHost() = supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
    /**
     * single throws unless the nav host holds exactly one fragment of type T.
     */
    private inline fun <reified T : Fragment> MainActivity.shown(): T = navHost().childFragmentManager.fragments.filterIsInstance<T>().single()

    companion object {
        // Applied once around the whole class.
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
