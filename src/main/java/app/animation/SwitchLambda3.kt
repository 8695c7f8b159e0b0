/*
 * Implements a single-argument function whose kind picks one body, each reading the one captured
 * value: wrapping a transition, returning a serializer, handling a corrupted DataStore, measuring
 * the distance from a place to a cinema, translating map view actions into radar map actions,
 * forwarding drag deltas, pushing animated floats into a sink or layer, and converting RevenueCat
 * offerings into an OfferingsResult for a callback. The argument and the captured value are cast
 * per branch, so a kind built with the wrong captured type fails when invoked.
 */
package app.animation

import android.os.Process
import android.util.Log
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.`a_2$a`
import androidx.compose.runtime.MutableState
import app.billing.OfferingsCallback
import app.core.DisposableEffectScope
import app.gestures.PointerChanges
import app.graphics.LayerScope
import app.lambdas.ConfigFunction1
import app.material.PositionSink
import purchases.wrapper.OfferingWrapper
import app.paywall.OfferingsResult
import app.pointer.PointerChange
import app.preferences.StoredPreferences
import app.storage.DataStoreHolder
import app.ui.DragObserver
import app.util.Exception2
import com.revenuecat.purchases.Offerings
import com.ixtafen.weeronline.branded.cinema.CinemaDetails
import com.ixtafen.weeronline.screen.radar.RadarMapAction
import com.ixtafen.weeronline.support.map.MapViewAction
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import kotlinx.serialization.KSerializer

// Several lambda bodies share this class; kind selects the body that runs.
class SwitchLambda3(
    val kind: Int,
    val captured: Any?
) : (Any?) -> Any? {

    override fun invoke(
        arg: Any?
    ): Any? = when (this.kind) {
        0 -> {
            arg as DisposableEffectScope
            val transition = this.captured as Transition<*>
            `a_2$a`(transition)
        }

        1 -> {
            arg as List<*>
            // The list argument is ignored; the captured serializer is returned whatever the list
            // holds.
            this.captured as KSerializer<*>
        }

        2 -> {
            val exception = arg as Exception2
            // The warning carries the store name and the current process id from Process.myPid.
            Log.w(
                DataStoreHolder::class.simpleName,
                "CorruptionException in " + (this.captured as DataStoreHolder).name + " DataStore running "
                        + "in process " + Process.myPid(),
                exception
            )
            StoredPreferences(1, true)
        }

        3 -> {
            val details = arg as CinemaDetails
            val place = this.captured as PlaceUiModel
            // Plain Euclidean distance in degrees with no latitude correction: a place at 52.0,
            // 4.0 and a cinema at 52.3, 4.4 give 0.09 plus 0.16, so 0.5.
            val latSquared = Math.pow(place.latitude - details.lat, 2.0)
            val lonSquared = Math.pow(place.longitude - details.lon, 2.0)
            Pair(details, Math.sqrt(latSquared + lonSquared))
        }

        4 -> {
            val mapAction = arg as MapViewAction
            // The callback is read from the state on each call, so the most recently stored
            // function receives the action.
            val value = (this.captured as MutableState<*>).value as (Any?) -> Unit

            // The when is used as a value without an else, so these three cases cover every
            // MapViewAction.
            val action: Any = when (mapAction) {
                is MapViewAction.MapParametersChanged -> {
                    RadarMapAction.MapParametersChanged(
                        mapAction.context,
                        mapAction.zoom,
                        mapAction.northBound,
                        mapAction.westBound,
                        mapAction.southBound,
                        mapAction.eastBound
                    )
                }

                is MapViewAction.MapTouched -> {
                    RadarMapAction.MapTouched(mapAction.event)
                }

                is MapViewAction.RefreshMap -> {
                    // A refresh is reported as MapParametersChanged built from the map view's
                    // current bounding box and zoom, passing north, west, south and east in the
                    // same order as the first case.
                    val mapView = mapAction.mapView
                    val boundingBox = mapView.boundingBox
                    val context = mapAction.mapView.context
                    val zoomLevelDouble = mapAction.mapView.zoomLevelDouble

                    val boundingBox1 = boundingBox
                    val zoomLevelDouble1 = zoomLevelDouble
                    val context1 = context

                    RadarMapAction.MapParametersChanged(
                        context1,
                        zoomLevelDouble1,
                        boundingBox1.latNorth,
                        boundingBox1.lonWest,
                        boundingBox1.latSouth,
                        boundingBox1.lonEast
                    )
                }
            }

            value.invoke(action)
        }

        5 -> {
            val change = arg as PointerChange
            // The drag observer gets the delta before the change is consumed.
            val delta = PointerChanges.positionChange(change, false)
            (this.captured as DragObserver).onDrag(delta)
            change.consume()
            Unit
        }

        6 -> {
            val animated = arg as AnimatedFloat
            // The state value is cast to Number, so any numeric type is accepted and converted: an
            // Int 3 becomes 3.0f.
            val f = (animated.state.value as Number).toFloat()
            (this.captured as PositionSink).update(
                f
            )
            Unit
        }

        7 -> {
            val scope = arg as LayerScope
            val f2 = ((this.captured as Transition<*>.c_2<*, *>).h.value as Number).toFloat()
            scope.setAnimatedValue(
                f2
            )
            Unit
        }

        else -> {
            val offerings = arg as Offerings
            // Each offering is wrapped under its original map key; current stays null when
            // Offerings has no current offering.
            val wrapped = offerings.all.mapValues { entry ->
                OfferingWrapper(entry.value)
            }
            val current = offerings.current?.let {
                OfferingWrapper(it)
            }
            val details = ConfigFunction1(8, offerings)
            (this.captured as OfferingsCallback).invoke(OfferingsResult(wrapped, current, details))
            Unit
        }
    }
}
