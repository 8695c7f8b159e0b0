/*
 * Provides a zero-argument lambda that, depending on kind, either acts on its captured target and
 * returns Unit or builds an object from it and returns that object. The actions are the rain
 * card's retry callback, a captured function, a forecast reload for the sun graph, a dismiss, and,
 * for any kind outside 0 to 10, a guarded call. The built values are an input connection, a
 * news-id listener, a tile settings adapter wired to its fragment, an elevation, a map of
 * instants, a coroutine context and a value built from ":memory:". Each branch casts the same
 * target, so kind and target type must match.
 */
package app.ui.callbacks

import android.view.inputmethod.BaseInputConnection
import androidx.compose.runtime.MutableState
import com.revenuecat.purchases.kmp.models.CustomerInfo
import com.ixtafen.weeronline.screen.details.sun.SunGraph24hFragment
import com.ixtafen.weeronline.screen.main.MainViewModel
import com.ixtafen.weeronline.screen.main.MainViewModel.LastNewsIdUpdatedListener
import com.ixtafen.weeronline.screen.main.city.card.RainGraphCardView
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingsAdapter
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingsFragment
import com.ixtafen.weeronline.ui.support.actionbar.HeroActionBarAppearance
import f0.p2_2
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.CancellationException

class ThunkSupplier(
    private val kind: Int,
    private val target: Any,
) : () -> Any? {
    override fun invoke(): Any? {
        val captured = target
        when (kind) {
            0 -> {
                // The listener is nullable. When it is null, the invocation does nothing and still
                // returns Unit.
                val onTryAgainClickListener = (captured as RainGraphCardView).onTryAgainClickListener
                if (onTryAgainClickListener != null) onTryAgainClickListener()
                return Unit
            }
            1 -> {
                (captured as () -> Any?).invoke()
                return Unit
            }
            2 -> {
                // false is BaseInputConnection's fullEditor flag, so the connection is created
                // without full editor support.
                return BaseInputConnection((captured as b0.F_2).a, false)
            }
            3 -> {
                val sunGraph24hFragment = captured as SunGraph24hFragment
                sunGraph24hFragment.mainViewModel.getForecastData(true)
                return Unit
            }
            4 -> {
                val viewModel = captured as MainViewModel
                // Every invocation creates a new listener, so a caller that needs a single
                // instance must keep the returned object.
                return LastNewsIdUpdatedListener(viewModel)
            }
            5 -> {
                val tileSettingsFragment = captured as TileSettingsFragment
                // All five callbacks forward straight to the fragment's handlers, so the adapter
                // keeps a reference to the fragment for as long as the adapter lives.
                return TileSettingsAdapter(
                    TileSettingsAdapter.Callback(
                        { pos, id -> tileSettingsFragment.onTileItemClicked(pos, id) },
                        { tileSettingsFragment.onTileAlertChanged(it) },
                        { pos -> tileSettingsFragment.onTileItemMoved(pos) },
                        { duration -> tileSettingsFragment.onVibrationStarted(duration) },
                        { id, visible -> tileSettingsFragment.onSectionVisibilityChanged(id, visible) }
                    )
                )
            }
            6 -> {
                // The value is read in two steps: the MutableState holds a function, and calling
                // that function yields the HeroActionBarAppearance. Reading value on every call
                // picks up whichever function was stored last.
                val animatableState = (captured as MutableState<*>).value
                val value = (animatableState as () -> Any?).invoke() as HeroActionBarAppearance
                return value.elevation
            }
            7 -> {
                (captured as p2_2).dismiss()
                return Unit
            }
            8 -> {
                val customerInfo = captured as CustomerInfo
                // Every key is kept. A null millisecond value maps to null instead of an Instant,
                // and a value that is not a Long throws on the cast.
                val dates = customerInfo.b.mapValues { entry ->
                    val millis = entry.value as Long?
                    millis?.let { Instant.a(it) }
                }
                return dates
            }
            9 -> {
                val owner = captured as pg.d_2
                // The context is built from left to right: a y0_2 made with null, an h_2 element,
                // the dispatcher read from owner.b, and a B_2 built from owner.a plus "-context"
                // (for owner.a = "sync", that gives "sync-context"). With CoroutineContext.plus, a
                // later element replaces an earlier one that has the same key.
                val context = ii.y0_2(null).plus(Qg.h_2(ii.z_2.a_2.a))
                return context.plus(owner.b.value as CoroutineDispatcher)
                    .plus(coroutines.internal.B_2(owner.a + "-context"))
            }
            10 -> {
                return (captured as androidx.room.a_2.a_3).a(":memory:")
            }
            else -> {
                val controller = captured as z6.b_2
                // Only CancellationException is caught. It is logged through Ja.t_2.m and the
                // thunk returns Unit, while any other exception reaches the caller.
                try {
                    Lb.b_2.k(controller, null, null, z6.b_2.a(controller, null), 3)
                } catch (e: CancellationException) {
                    Ja.t_2.m("Coroutine cancelled, ignoring timer tick", "\n", "message", "AutoPlayNextTimer")
                }
                return Unit
            }
        }
    }
}
