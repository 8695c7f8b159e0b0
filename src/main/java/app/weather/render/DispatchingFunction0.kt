/*
 * Turns one captured object into a no-argument callback whose behaviour is picked by an integer
 * id, so one class serves many small callbacks. Each call casts the captured value to the type its
 * branch expects. It then either returns a value read from that object or runs a side effect and
 * returns Unit or true. Any id outside 0 to 15, including negatives, falls through to the
 * session-start branch.
 */
package app.weather.render

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import app.animation.RemoteActionHelper
import app.datastore.DataStoreFiles
import app.drag.DragStopListener
import app.drag.OrientationConfig
import app.io.FileUtilsKt
import app.tracking.model.TrackingEvent
import app.tracking.task.SessionStartAction
import app.ui.Orientation
import app.ui.input.ImeViewHolder
import app.ui.input.InputSession
import com.ixtafen.weeronline.screen.details.sun.SunGraph24hFragment
import com.ixtafen.weeronline.screen.details.weathertext.WeatherTextFragment
import com.ixtafen.weeronline.screen.main.city.card.WinterSportCardView
import com.ixtafen.weeronline.screen.main.menu.notifications.NotificationSettingsFragment
import com.ixtafen.weeronline.ui.ads.interstitial.MelvoViaInterstitialAdManager
import com.ixtafen.weeronline.ui.support.graph.GraphEmptyStateConfig
import timber.log.Timber

class DispatchingFunction0(val id: Int, val captured: Any?) : () -> Any? {

    /**
     * The id and the captured object must match, because a captured value of another type makes
     * the cast in that branch throw ClassCastException.
     */
    override fun invoke(): Any? {
        val target = captured
        return when (id) {
            // Returns the node state's scroll offset as it is at call time, not as it was when
            // this function was built.
            0 -> (target as LazySemanticsNode).state.scrollOffset
            1 -> RemoteActionHelper.fromPair(target as Pair<*, *>)
            2 -> {
                (target as WinterSportCardView).callOnClick()
                Unit
            }
            3 -> OrientationConfig(target as Orientation)
            4 -> {
                (target as DragStopListener).onStop()
                Unit
            }
            5 -> {
                // Resolves the session data store file for the given context and prepares it
                // before returning the File itself.
                val file = DataStoreFiles.file(target as Context, "firebaseSessions/sessionDataStore.data")
                FileUtilsKt.prepareFile(file)
                file
            }
            6 -> {
                (target as InputSession).controller.dismiss()
                // Returns true after dismissing, unlike the other side-effect branches, which
                // return Unit.
                true
            }
            // Looks up the input method service through the view's context again on every call.
            7 -> (target as ImeViewHolder).view.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            8 -> {
                (target as SunGraph24hFragment).mainViewModel.getForecastData(true)
                Unit
            }
            9 -> (target as WeatherTextFragment).viewModelFactory
            10 -> (target as NotificationSettingsFragment).viewModelFactory
            11 -> (target as LazyListState).j().j()
            12 -> {
                Timber.i("melvovia interstitial dismissed ")
                (target as MelvoViaInterstitialAdManager).destroyAd()
                Unit
            }
            13 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            14 -> {
                (target as GraphEmptyStateConfig).onButtonClick.invoke()
                Unit
            }
            // The state's value must be a Number and is converted to Float, so an Int state
            // holding 3 yields 3.0f.
            15 -> ((target as State<*>).value as Number).toFloat()
            else -> {
                // Builds a SessionStarted event from the session's id, device id and elapsed time,
                // all read at call time, and hands it to the session's dispatcher.
                val session = (target as SessionStartAction).session
                val info = session.info
                val sessionId = info.sessionId
                val elapsedTime = session.elapsedTime()
                val deviceId = info.deviceId
                val event = TrackingEvent.SessionStarted(sessionId, deviceId, elapsedTime)
                session.dispatcher.dispatch(event)
                Unit
            }
        }
    }
}
