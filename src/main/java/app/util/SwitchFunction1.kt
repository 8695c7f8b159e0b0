/*
 * Runs one of several one-argument behaviours, chosen by kind. The callback holds the captured
 * object and p0 is the call's argument. Each branch casts both to the types it needs, so a
 * mismatched pair fails with a cast exception when the function is called.
 */
package app.util

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.sqlite.SQLiteConnection
import app.animation.SwitchEffectResult
import search.HmacAuthProvider
import search.SearchConfig
import app.db.DbUtils
import app.media.MediaClipCallback
import app.render.RenderUtils
import app.solver.SurfactantSolver
import app.ui.TextToolbarHandler
import com.ixtafen.weeronline.data.persistence.PlaceDao_Impl
import com.ixtafen.weeronline.data.persistence.converters.NotificationTypeConverters
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.ui.screens.myplaces.MyPlacesAction
import com.ixtafen.weeronline.ui.screens.myplaces.MyPlacesViewModel
import io.ktor.client.plugins.auth.AuthConfig
import z1.e_2
import z1.i_2
import z1.k_2

class SwitchFunction1(private val kind: Int, private val callback: Any) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            // Kind 0 ignores the argument and returns whatever the zero-argument callback returns.
            0 -> (this.callback as () -> Any?).invoke()
            1 -> {
                // Refreshes the toolbar state, then wraps the handler in a result built with 1.
                val handler = this.callback as TextToolbarHandler
                handler.textToolbarState.refresh()
                SwitchEffectResult(1, handler)
            }

            2 -> {
                val authConfig = p0 as AuthConfig
                val searchConfig = this.callback as SearchConfig
                // Each call adds one more provider built from the config's appId and apiKey.
                authConfig.providers.add(HmacAuthProvider(searchConfig.appId, searchConfig.apiKey))
                Unit
            }

            3 -> {
                val ids = this.callback as Set<Int>
                val connection = p0 as SQLiteConnection
                val companion = PlaceDao_Impl.Companion
                // With no WHERE clause, every row in places gets the JSON of ids; the branch
                // returns DbUtils.totalChangedRows for the connection.
                val statement = connection.prepare("UPDATE places SET notificationTypes = ?")
                try {
                    statement.bindText(1, NotificationTypeConverters.toJson(ids))

                    statement.F1()
                    DbUtils.totalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }

            4 -> {
                val companion = MainActivity.Companion
                (this.callback as MainActivity).viewModel
                    .getForecastData()
                Unit
            }

            5 -> {
                (this.callback as MutableState<k_2>).value = p0 as k_2
                Unit
            }

            6 -> {
                val action = p0 as MyPlacesAction
                (this.callback as MyPlacesViewModel).acceptAction(action)
                Unit
            }

            // Packs the state's value, rounded to pixels under the given density, into the high 32
            // bits and leaves the low 32 bits zero; for example, 12 px gives 12 shl 32 =
            // 51539607552.
            7 -> i_2(
                0L and 0xffffffffL or (with(p0 as Density) { (callback as State<e_2>).value.roundToPx() }.toLong() shl 32)
            )

            else -> {
                // Any other kind treats the argument as a solver, converts its state and returns
                // what the callback's handle returns for it.
                val reason = RenderUtils.convert((p0 as SurfactantSolver).state)
                (this.callback as MediaClipCallback).handle(reason)
            }
        }
    }
}
