/*
 * Runs one of several actions or builds one of several values from target, picked by kind: a key
 * string, a layout step that marks tracked node states and schedules a measure, a ContextClient or
 * yy0 value, a pending action, or a navigation event. Branches run only for their side effect
 * return Unit, and each branch casts target to the type it needs, so a mismatched target throws
 * ClassCastException.
 */
package app.cache

import actions.PendingAction
import ads.ContextClient
import dramerex.ji_2
import dramerex.pa2
import dramerex.yy0
import androidx.compose.ui.layout.h_2
import androidx.compose.ui.layout.w_2
import screen.ScreenModel

/**
 * Lazily produces one of several values from [target], selected by [kind].
 */
internal class CacheLambda(
    private val kind: Int,
    private val target: Any,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> "${(target as AbstractClickableNode).prefix()}.productEntitlementMappingLastUpdated"

        1 -> {
            val delegate = (target as w_2).a()
            val root = delegate.a
            // Work happens only when delegate.n no longer equals the root's child count; otherwise
            // nothing is marked or scheduled.
            if (delegate.n != root.childNodes.size) {
                // Mark every tracked node state as dirty
                val nodeStates = delegate.f
                val values = nodeStates.values
                val metadata = nodeStates.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var group = metadata[groupIndex]
                        // Skip groups in which no slot is occupied
                        if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                            // This gives 8 for every group before the last and 7 for the last.
                            // With lastIndex 2, group 0 gives (-2).inv() = 1, and 1 ushr 31 = 0,
                            // so 8. Group 2 gives (0).inv() = -1, and -1 ushr 31 = 1, so 7.
                            val slotCount = 8 - (groupIndex - lastIndex).inv().ushr(31)
                            for (slot in 0 until slotCount) {
                                // Occupied slots have the high bit of their metadata byte cleared
                                if ((group and 0xffL) < 128L) {
                                    (values[(groupIndex shl 3) + slot] as h_2.b_2).d = true
                                }
                                group = group shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (groupIndex == lastIndex) {
                            break
                        }
                        groupIndex++
                    }
                }
                // A root with a lookahead root gets a lookahead measure and any other root gets a
                // normal measure, each scheduled only if one is not already pending.
                if (root.lookaheadRoot != null) {
                    if (!root.layoutDelegate.lookaheadMeasurePending) {
                        root.scheduleLookaheadMeasure()
                    }
                } else if (!root.measurePending) {
                    root.scheduleMeasure()
                }
            }
            Unit
        }

        2 -> ContextClient(((target as ji_2).a))

        3 -> yy0.a((target as pa2).b)

        4 -> {
            (target as PendingAction).execute()
            Unit
        }

        else -> {
            (target as ScreenModel).navigator.send(Unit)
            Unit
        }
    }
}
