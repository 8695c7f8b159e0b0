/*
 * Dispatches on id to one of several unrelated two-argument bodies: returning pi.b_2.c, two
 * composable previews (a sun row header and an empty rain graph), turning an offset into savable
 * form, reading a field, and copying states out of a registry map into a saved-state map. That
 * last branch walks the map's metadata words by hand. It reads the packed keys, values and
 * metadata arrays of holder.b directly, so it depends on that layout.
 */
package app.koin.definitions

import B.t_2
import J.F0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.ui.screens.sun.Sun7dRowHeader
import com.ixtafen.weeronline.ui.support.graph.GraphConfig
import com.ixtafen.weeronline.ui.support.graph.TimeSeriesGraph
import com.ixtafen.weeronline.ui.support.graph.rain.`ComposableSingletons$RainGraphPreviewsKt`
import com.ixtafen.weeronline.ui.support.graph.rain.rainGraphConfig
import com.ixtafen.weeronline.ui.support.graph.rain.rainGraphPreviewCenter

class GraphLambdas(val id: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> {
                // Reading Q_2.a makes sure it is initialised before b_2.c is handed out.
                coroutines.internal.Q_2.a
                pi.b_2.c
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // When u returns true the header is composed with default arguments; otherwise
                // skipToGroupEnd keeps the group's earlier content.
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    Sun7dRowHeader(null, composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> Unit
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    // Renders an empty rain graph state built from the preview centre and 0.0f,
                    // with the rain config and the preview overlay; the change mask is
                    // GraphConfig.$stable shifted left by 3, combined with a fixed constant.
                    TimeSeriesGraph(
                        TimeSeriesGraphState.Empty(rainGraphPreviewCenter(), 0.0f),
                        rainGraphConfig(composer, 0),
                        F0_2.e(F0_2.d(Modifier, 1.0f), 200.0f),
                        null,
                        null,
                        null,
                        null,
                        `ComposableSingletons$RainGraphPreviewsKt`.rainGraphPreviewOverlay,
                        null,
                        composer,
                        GraphConfig.`$stable` shl 3 or 0xc00180,
                        376,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                // An unspecified offset is saved as false, any other as its two float coordinates.
                val offset = p2 as G0.b_2?
                if (if (offset != null) G0.b_2.b(offset.a, 9205357640488583168L) else false) {
                    false
                } else {
                    // The high 32 bits of a hold the first float and the low 32 bits the second;
                    // for example, bits 0x3F800000_40000000 give 1.0f and 2.0f.
                    t_2.l(
                        arrayOf(
                            Float.fromBits((offset!!.a shr 32).toInt()),
                            Float.fromBits((0xffffffffL and offset.a).toInt()),
                        )
                    )
                }
            }
            5 -> (p2 as m1.d_2).a
            else -> {
                val holder = p2 as x0.g_2
                val registries = holder.b
                val keys = registries.b
                val values = registries.c
                val metadata = registries.a
                // metadata holds one long per group of eight slots, with one byte per slot; groups
                // 0 through size - 2 are scanned, and with fewer than two words lastIndex is
                // negative and nothing is scanned.
                val lastIndex = metadata.size - 2
                val savedStates = holder.a
                // Walks every occupied slot of the registry map and stores its non-empty saved state.
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // A group that fails this mask test is skipped whole; only the other
                        // groups are examined slot by slot.
                        if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // Before lastIndex, (group - lastIndex).inv() is non-negative, so ushr
                            // 31 gives 0 and count is 8; at group == lastIndex, (0).inv() is -1,
                            // ushr 31 gives 1 and count is 7, after which the loop breaks.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                // A low byte below 128 marks a live slot; shifting right by 8
                                // after each slot brings the next slot's byte down.
                                if ((0xffL and slots) < 128L) {
                                    // group shl 3 is group times 8, so slot 2 of group 3 maps to
                                    // index 26 in keys and values.
                                    val index = (group shl 3) + slot
                                    val key = keys[index]
                                    val state = (values[index] as x0.h_2).c()
                                    // A key whose state is now empty is removed rather than
                                    // stored, so it drops out of savedStates.
                                    if (state.isEmpty()) {
                                        savedStates.remove(key)
                                    } else {
                                        savedStates.put(key, state)
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                // Returns null instead of an empty map, so the caller sees "nothing to save" and
                // "no entries left" the same way.
                if (savedStates.isEmpty()) null else savedStates
            }
        }
    }
}
