/*
 * Provides a no-argument function whose behaviour is chosen by _arity. Each branch casts receiver
 * to the type that branch expects, does one action with it, and returns the result under an
 * unchecked cast to T. Callers must pair each _arity with a receiver of the matching type, because
 * a mismatch fails only when invoke runs.
 */
package app.media

import app.dialog.DialogNavigationInput
import app.init.AppInitializer
import app.media.components.Component
import app.navigation.findNavController
import app.scope.SinkScope
import app.ui.action.PendingAction
import app.ui.pager.ForecastSource
import app.ui.LongEventSink

import com.ixtafen.weeronline.App
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.persistence.NotificationType
import com.ixtafen.weeronline.screen.main.city.card.WinterSportCardView
import com.ixtafen.weeronline.screen.main.menu.notifications.NotificationSettingsFragment
import com.ixtafen.weeronline.screen.onboarding.OnBoardingActivity
import com.ixtafen.weeronline.ui.support.TileMenuItem

import androidx.activity.ComponentDialog
import androidx.room.RoomDatabase
import androidx.room.u_2

import app.ads.AdEvent
import app.ads.BannerAdListener

internal class DispatchingFunction0<out T>(
    val _arity: Int,
    val receiver: Any?
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        // A receiver of the wrong type throws ClassCastException here. The final cast to T is
        // unchecked, so a result of the wrong type shows up only where the caller uses it.
        return when (_arity) {
            0 -> {
                val entry = receiver as Component.Entry
                // The entry is returned inside a one-element list.
                listOf(entry)
            }
            1 -> {
                val source = receiver as ForecastSource
                source.load()
            }
            2 -> {
                val view = receiver as WinterSportCardView
                // Each menu item keeps a lambda over the view, so hiding the tile or showing its
                // settings happens only when the item is picked, not while the list is built.
                listOf(
                    TileMenuItem(
                        { view.showTileSettings() },
                        R.string.tile_settings,
                        R.drawable.ic_action_menu_tile_settings,
                    ),
                    TileMenuItem(
                        { view.hideTile() },
                        R.string.city_hide_tile,
                        R.drawable.ic_action_close_grey,
                    ),
                )
            }
            3 -> {
                val sink = receiver as LongEventSink
                sink.onCancel()
            }
            4 -> {
                val scope = receiver as SinkScope
                scope.close()
            }
            5 -> {
                val statement = receiver as u_2
                // The string from n() is compiled against statement.a, which must be a
                // RoomDatabase or the cast throws.
                val sql = statement.n()
                (statement.a as RoomDatabase).compileStatement(sql)
            }
            6 -> {
                val app = receiver as App
                AppInitializer.create(app)
            }
            7 -> {
                val fragment = receiver as NotificationSettingsFragment
                with(fragment) {
                    // The current checked state of the rain switch is passed on. A null binding
                    // throws NullPointerException here.
                    viewModel.onNotificationToggled(NotificationType.RAIN, binding!!.notificationsRain.isChecked)
                }
            }
            8 -> {
                val activity = receiver as OnBoardingActivity
                activity.findNavController(R.id.main_nav_host)
            }
            9 -> {
                // The same input instance that is handed to the dispatcher is returned, so the
                // caller gets that object back afterwards.
                val input = DialogNavigationInput()
                (receiver as ComponentDialog).navigationEventDispatcher.b(input)
                input
            }
            10 -> {
                val action = receiver as PendingAction
                action.perform()
            }
            else -> {
                // Any _arity outside 0 to 10, negative values included, lands here and needs a
                // BannerAdListener receiver.
                val loader = (receiver as BannerAdListener).loader
                val config = loader.adConfig
                val adUnitId = config.adUnitId
                val elapsedMillis = loader.elapsedMillis()
                val format = config.format
                // The closed event carries the ad unit id and format from the loader's config,
                // plus the elapsed milliseconds read from the loader just before.
                val event = AdEvent.Closed(adUnitId, format, elapsedMillis)
                loader.events.send(event)
                // This branch produces no value, so invoke returns Unit.
                Unit
            }
        } as T
    }
}
