/*
 * Packs several unrelated no-argument lambdas into one class. id selects the body, and isFunc and
 * second hold the two captured values, which are cast to the types that body expects. Branches 1,
 * 2 and the else branch return a value, and all others return Unit. Captured values of the wrong
 * type for an id throw ClassCastException.
 */
package app.functions

import androidx.compose.ui.text.AnnotatedString
import androidx.sqlite.SQLiteConnection
import com.pubmatic.sdk.common.POBError
import com.ixtafen.weeronline.ui.ads.interstitial.MelvoViaInterstitialAdManager
import com.ixtafen.weeronline.ui.screens.settings.PickerItem
import com.ixtafen.weeronline.ui.support.TileMenuItem

class SwitchFunction0(
    private val id: Int,
    private val isFunc: Any?,
    private val second: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                val node = isFunc as BackgroundNode
                val shape = node.shape
                val drawScope = second as b1.D_2
                // Stores on the node the outline of its current shape, computed at the draw
                // scope's size and layout direction.
                node.w = shape.createOutline(drawScope.size, drawScope.layoutDirection, drawScope)
            }
            1 -> {

                return B.t_2.E(Pair(isFunc, second))
            }
            2 -> {
                // When textState is null, or the computed text is null, the captured fallback in
                // second is returned instead.
                val textState = isFunc as S.e1_2?
                if (textState != null) {
                    val transforms = textState.c
                    val original = textState.b
                    // Transforms run in list order on one builder, so each one sees the changes
                    // made before it. With an empty list the original text is kept as is.
                    val text = if (transforms.isEmpty()) {
                        original
                    } else {
                        val builder = S.w0_2(original)
                        val size = transforms.size
                        var index = 0
                        while (index < size) {
                            transforms.get(index).invoke(builder)
                            index++
                        }
                        builder.b
                    }
                    textState.b = text
                    if (text != null) {
                        return text
                    }
                }
                return second as AnnotatedString?
            }
            3 -> {
                val target = isFunc as Ti.m
                val holder = second as kotlin.jvm.internal.H_2
                target.a.a(target, holder.a as Ti.u_2)
            }
            4 -> {
                val onSelect = isFunc as (Any?) -> Any?
                onSelect.invoke((second as PickerItem).id)
            }
            5 -> {
                val manager = isFunc as MelvoViaInterstitialAdManager
                val error = second as POBError
                manager.isLoadRequested = false
                Yj.a_2.a.i("melvovia interstitial failed to show (${error.errorMessage})")
                manager.destroyAd()
            }
            // The captured function runs before the menu item's action.
            6 -> {
                (isFunc as Function0<*>).invoke()
                (second as TileMenuItem).action.invoke()
            }
            else -> {
                val connection: SQLiteConnection = (isFunc as androidx.room.a_2.a_3).a(second as String)
                Ij.a_2.j(connection, "PRAGMA query_only = 1")
                return connection
            }
        }
        return Unit
    }


}
