/*
 * Checks that MenuNavigationUseCase emits one navigation command per menu entry, in call order, by
 * collecting Navigation.commands into a list while the calls are made. The first six commands are
 * compared by destination id or action id, and the seventh as a URI command.
 */
package com.ixtafen.weeronline.screen.main.menu

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.navigation.NavigationCommand
import com.ixtafen.weeronline.screen.main.menu.navigation.MenuNavigationUseCase
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuNavigationTest {

    @Test
    fun eachMenuEntryOpensItsScreen() = runBlocking {
        val navigation = Navigation()
        val commands = mutableListOf<NavigationCommand>()
        // UNDISPATCHED runs the collector at once until it suspends inside collection, so it is
        // already collecting before the first navigate call.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { navigation.commands.toList(commands) }
        val menu = MenuNavigationUseCase(navigation)

        menu.navigateToAbout()
        menu.navigateToFaq()
        menu.navigateToDarkModeSettings()
        menu.navigateToNotificationSettings()
        menu.navigateToTileSettings()
        menu.navigateToSubscription()
        menu.navigateToUri("weeronline://instellingen/darkmode")
        // Lets the collector take the last command before it is cancelled.
        yield()
        collector.cancel()

        assertEquals(
            listOf(
                R.id.action_mainFragment_to_aboutFragment,
                R.id.action_mainFragment_to_faqFragment,
                R.id.action_mainFragment_to_darkModeSettingsFragment,
                R.id.action_mainFragment_to_notificationSettingsFragment,
                R.id.action_mainFragment_to_tileSettingsFragment,
                R.id.action_mainFragment_to_subscriptionFragment,
            ),
            commands.take(6).map {
                (it as? NavigationCommand.ToDestinationById)?.destinationId
                    ?: (it as NavigationCommand.ToDestinationByDirection).directions.actionId
            },
        )
        assertEquals(NavigationCommand.ToUri("weeronline://instellingen/darkmode"), commands[6])
    }
}
