/*
 * Runs one of eleven unrelated callback bodies, chosen by `kind`, each casting both `captured` and
 * the argument to the types that branch expects. A mismatched pairing of kind and captured value
 * therefore fails with ClassCastException only when the lambda is invoked. Branch 1 returns a
 * Boolean and branch 5 returns an index; every other branch returns Unit. Any kind outside 0..10
 * runs the final branch.
 */
package app.callbacks

import D.e0_2
import H0.X_2
import Ii.K0_2
import J.b1_2
import M.O_2
import M.x0_2
import V0.u_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.InspectorInfo
import androidx.recyclerview.widget.RecyclerView
import b1.J0_2
import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.databinding.FragmentCityBinding
import com.ixtafen.weeronline.databinding.FragmentRheumaBinding
import com.ixtafen.weeronline.screen.details.health.rheuma.RheumaFragment
import com.ixtafen.weeronline.screen.main.city.CityFragment
import com.ixtafen.weeronline.ui.screens.weathertab.SelectedPlace
import com.ixtafen.weeronline.util.setVisible
import java.io.IOException
import kotlinx.serialization.descriptors.SerialDescriptor
import org.osmdroid.events.MapListener
import org.osmdroid.views.MapView

class ActionLambda(val kind: Int, val captured: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val it = p1 as Exception
                (captured as ProgramController).handleError(it)
                return Unit
            }
            1 -> {
                val ourNode = p1 as J0_2
                // Only e0_2 nodes reach the captured predicate; any other node throws with the
                // message "Node is not a GestureNode instance".
                if (ourNode is e0_2) {
                    val nodeValue: b1.m = ourNode.o
                    // The cast to Boolean means that a predicate returning a non-Boolean value
                    // fails here.
                    return (captured as Function1<Any?, Any?>).invoke(nodeValue) as Boolean
                } else {
                    throw IllegalStateException("Node is not a GestureNode instance")
                }
            }
            2 -> {
                val builder = p1 as Gi.a_2
                builder.a("type", K0_2.b)
                val polyInfo = captured as Ei.g_2<*>
                builder.a(
                    "value",
                    Gi.i_2.d("kotlinx.serialization.Polymorphic<${polyInfo.a.x()}>", Gi.j_2.a_2.a, arrayOf<SerialDescriptor>())
                )
                builder.b = polyInfo.b
                return Unit
            }
            3 -> {
                val pointerInputEvent = p1 as u_2
                val lastDownPosition = Bi.l_2.r(pointerInputEvent, false)
                (captured as b1_2).invoke(
                    pointerInputEvent,
                    Float.fromBits((lastDownPosition shr 32).toInt())
                )
                // This runs only after the captured handler has received the event.
                pointerInputEvent.a()
                return Unit
            }
            4 -> {
                val info = p1 as InspectorInfo
                info.a.c(captured as PaddingValues, "paddingValues")
                return Unit
            }
            5 -> {
                // Index of the item whose key equals the argument, or -1
                val itemProvider = (captured as x0_2).o.invoke() as O_2
                val itemCount = itemProvider.itemCount
                var i = 0
                while (i < itemCount) {
                    // Keys are compared with ==, so the first match wins when keys repeat, and an
                    // empty provider returns -1.
                    if (itemProvider.e(i) == p1) {
                        return i
                    }
                    i++
                }
                return -1
            }
            6 -> {
                p1 as IOException?
                (captured as O5.b_2).l = true
                return Unit
            }
            7 -> {
                val result = p1 as Boolean
                if (result) {
                    val fragment = captured as RheumaFragment
                    (fragment.adViewContainer.value as AdViewContainer).destroyAds()
                    val binding: FragmentRheumaBinding? = fragment.binding
                    // The binding must be non-null at this point, because !! throws otherwise;
                    // nothing is done when the result is false.
                    binding!!.adPlaceholder.removeAllViews()
                }
                return Unit
            }
            8 -> {
                val layer = p1 as X_2
                // The captured function is called on each invocation, so the value is always
                // current; any Number type is accepted.
                layer.g(((captured as Function0<*>).invoke() as Number).toFloat())
                return Unit
            }
            9 -> {
                // The selected place is ignored. The list's k0(0) is called before the list is
                // hidden.
                p1 as SelectedPlace?
                val fragment = captured as CityFragment
                val binding: FragmentCityBinding? = fragment.binding
                binding!!.cardsRecyclerview.k0(0)
                val cardsRecyclerview: RecyclerView = fragment.binding!!.cardsRecyclerview
                cardsRecyclerview.setVisible(false)
                return Unit
            }
            10 -> {
                val v = p1 as MapView
                v.L.remove(captured as MapListener)
                return Unit
            }
            else -> {
                // The upper 32 bits of `a` become the int; for example, 0x0000012C_000000C8 stores
                // 300.
                val width = ((p1 as z1.k_2).a shr 32).toInt()
                (captured as MutableIntState).d(width)
                return Unit
            }
        }
    }
}
