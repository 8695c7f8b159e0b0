/*
 * Checks which navigation commands the tile settings and manage-tiles promo use cases send through
 * one Navigation. A collector started before any command gathers them into a list; after four
 * calls, one yield lets it take the rest, and cancelling ends toList. The commands are compared by
 * their direction action ids, and the third, a close, must be NavigationCommand.Back.
 */
package com.ixtafen.weeronline.screen.main.menu.tile

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.navigation.NavigationCommand
import com.ixtafen.weeronline.screen.main.menu.tile.navigation.ManageTilesPromoNavigationUseCase
import com.ixtafen.weeronline.screen.main.menu.tile.navigation.TileSettingsNavigationUseCase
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
class TileNavigationTest {

    @Test
    fun lockedTileOpensThePromoWhichLeadsToSubscriptionOrCloses() = runBlocking {
        val navigation = Navigation()
        val commands = mutableListOf<NavigationCommand>()
        // UNDISPATCHED runs the collector up to its first suspension right away, so it is
        // subscribed before the first command is sent.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { navigation.commands.toList(commands) }

        TileSettingsNavigationUseCase(navigation).navigateToManageTilesPromo()
        ManageTilesPromoNavigationUseCase(navigation).navigateToSubscriptionAndClose()
        ManageTilesPromoNavigationUseCase(navigation).close()
        TileSettingsNavigationUseCase(navigation).navigateToSubscription()
        // Gives the collector a turn to receive the commands sent since it last suspended.
        yield()
        // toList never ends on its own, so cancelling is needed for runBlocking to return.
        collector.cancel()

        assertEquals(
            listOf(
                R.id.action_tileSettingsFragment_to_manageTilesPromoDialog,
                R.id.action_manageTilesPromoDialog_to_subscriptionFragment,
                null,
                R.id.action_tileSettingsFragment_to_subscriptionFragment,
            ),
            commands.map { (it as? NavigationCommand.ToDestinationByDirection)?.directions?.actionId },
        )
        // The third entry maps to null above because it is no ToDestinationByDirection; here it
        // must be Back.
        assertEquals(NavigationCommand.Back, commands[2])
    }
}
