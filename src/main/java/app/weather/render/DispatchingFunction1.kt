/*
 * Turns one captured object into a one-argument callback whose behaviour is chosen by an integer
 * id. Each branch casts both the captured object and the argument to the types it needs, and a
 * mismatch throws ClassCastException. The toggle branch returns a Boolean and the final branch
 * returns a Tracker, while the others return Unit. That final branch is taken by every id not
 * matched above and builds its Tracker from a dependency scope.
 */
package app.weather.render

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import app.ads.device.AdvertisingIdSource
import app.functions.SpacerHelper
import app.tracking.core.AdvertisingIdResolver
import app.tracking.core.Tracker
import app.tracking.di.ScopeDispatchingFunction
import app.tracking.identity.AppIdentity
import app.tracking.model.TrackingModule
import app.tracking.storage.EventStore
import app.ui.gesture.FloatCallback
import app.ui.state.ValueReceiver
import app.ui.toggle.CheckedSource
import com.ixtafen.weeronline.screen.radar.RadarScreenAction
import com.ixtafen.weeronline.screen.radar.RadarViewModel
import com.ixtafen.weeronline.ui.support.toast.ui.ToastAnchorState
import org.koin.core.scope.Scope

class DispatchingFunction1(val id: Int, val captured: Any?) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        val target = captured
        return when (id) {
            0 -> {
                // Placing needs a PlacementScope, so the argument becomes the receiver for placing
                // the captured Placeable at the origin.
                with(arg as Placeable.PlacementScope) {
                    (target as Placeable).place(0, 0)
                }
                Unit
            }
            1 -> {
                // Returns true only when a checked value exists; a null checked value leaves the
                // toggleable state untouched and returns false.
                var handled = false
                val checked = (arg as CheckedSource).checked
                if (checked != null) {
                    (target as SemanticsPropertyReceiver).toggleableState =
                        if (checked) ToggleableState.On else ToggleableState.Off
                    handled = true
                }
                handled
            }
            2 -> {
                (target as MutableIntState).intValue = arg as Int
                Unit
            }
            3 -> {
                (target as RadarViewModel).processAction(arg as RadarScreenAction)
                Unit
            }
            4 -> {
                (target as FloatCallback).invoke((arg as Offset).x)
                Unit
            }
            5 -> {
                val coordinates = arg as LayoutCoordinates
                (target as ToastAnchorState).bottomInWindow =
                    SpacerHelper.boundsInWindow(coordinates, true).bottom
                Unit
            }
            6 -> {
                (target as ValueReceiver).receive(arg)
                Unit
            }
            else -> {
                // Every call builds a new Tracker, resolving the app id, advertising id source and
                // event store from the scope and taking plugins and settings from the module.
                val scope = arg as Scope
                val module = target as TrackingModule
                val plugins = module.plugins
                val appId = scope.get<AppIdentity>().id
                val advertisingIdProvider = scope.get<AdvertisingIdSource>()
                val callback = ScopeDispatchingFunction(10, scope)
                val resolver = AdvertisingIdResolver(advertisingIdProvider, callback)
                val eventStore = scope.get<EventStore>()
                val settings = module.settings
                Tracker(plugins, appId, resolver, eventStore, settings)
            }
        }
    }
}
