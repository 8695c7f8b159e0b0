/*
 * Gathers unrelated behaviours behind one two-argument function type. Content composes a
 * fragment's screen for the indices it handles, and invoke runs a callback for the rest. Each
 * branch casts target and the arguments to the types that branch expects. The callbacks cover a
 * tile toggle, two change handlers that walk packed slot tables under a lock, a retry delay that
 * honours Retry-After, and a fallback that flips boolean flags. Nothing is shared between
 * instances: each call reads only target and its own arguments.
 */
package com.ixtafen.weeronline.screen.details.sun

import D.x_2
import Eh.t_2
import Ei.m
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.interaction.q_2
import com.ixtafen.weeronline.screen.main.menu.MenuFragment
import com.ixtafen.weeronline.screen.main.menu.subscription.PremiumCancelledDialogFragment
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingItem
import com.ixtafen.weeronline.screen.main.menu.tile.TileSettingsFragment
import com.ixtafen.weeronline.screen.search.SearchFragment
import com.ixtafen.weeronline.styles.Theme
import com.ixtafen.weeronline.ui.screens.subscription.PremiumCancelledDialog
import j0.T0_2
import j0.j0_2
import ki.A_2
import app.http.J_2
import xi.l_2
import xi.u_2

/**
 * Composable contents and callbacks sharing one type; [callIndex] selects which one runs.
 * Indices 0, 1, 2 and 4 are composable contents, the others are callbacks.
 */
internal class SunGraphActions(
    private val callIndex: Int,
    private val target: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Indices 3, 5, 6, 7 and above compose nothing here.
     */
    @Composable
    fun Content() {
        when (callIndex) {
            0 -> Theme {
                SunGraph24hScreen(target as SunGraph24hFragment)
            }
            1 -> Theme {
                MenuScreen(target as MenuFragment)
            }
            // The dialog receives the view model's actionAccept as its accept action.
            2 -> PremiumCancelledDialog((target as PremiumCancelledDialogFragment).viewModel.actionAccept)
            4 -> {
                val fragment = target as SearchFragment
                val activity = fragment.requireActivity()
                // SearchScreen composes with the fragment's host activity supplied through
                // f.l_2.a, and requireActivity throws if the fragment is not attached.
                CompositionLocalProvider(f.l_2.a provides activity) {
                    SearchScreen(fragment)
                }
            }
        }
    }

    /**
     * Every branch returns Unit except 7, which returns a delay in milliseconds as a Long.
     */
    override fun invoke(first: Any?, second: Any?): Any? =
        when (callIndex) {
            3 -> {
                val item = first as TileSettingItem
                val checked = second as Boolean
                val fragment = target as TileSettingsFragment
                // onTileToggled runs before setCardVisibility, and both get the same checked
                // value.
                fragment.viewModel.onTileToggled(item.cardType, checked)
                fragment.viewModel.setCardVisibility(item, checked)
                Unit
            }
            5 -> {
                val observer = target as j0_2
                val changed = first as Set<*>
                // Both walks and the closing observer.d.e() call run while holding observer.a.
                synchronized(observer.a) {
                    val pending = observer.b
                    val onChanged = x_2(4, changed, observer)
                    // Walks the occupied slots of the set's metadata table.
                    val elements = pending.b
                    val metadata = pending.a
                    // lastIndex is metadata.size - 2, so the final metadata word is never read as
                    // a group; for example, 3 words give groups 0 and 1.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // The mask is 0x80 in every byte. The test equals it only when each
                            // byte has its top bit set and its lowest bit clear, and such a group
                            // of 8 is skipped without touching elements.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // count is 8 for every group before lastIndex and 7 at lastIndex,
                                // because (i - lastIndex).inv() ushr 31 is 1 only when i equals
                                // lastIndex; a count below 8 then ends the walk.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // A byte below 128 marks an occupied slot. Byte j of group i
                                    // maps to element 8 * i + j, so group 2, byte 3 is element 19.
                                    if ((slot and 0xffL) < 128L) {
                                        onChanged.invoke(elements[(i shl 3) + j])
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // The second walk uses the same slot scheme on observer.d and calls g(Unit) on
                    // each occupied element.
                    val waiting = observer.d
                    val waitingElements = waiting.b
                    val waitingMetadata = waiting.a
                    val waitingLastIndex = waitingMetadata.size - 2
                    if (waitingLastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = waitingMetadata[i]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - waitingLastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (waitingElements[(i shl 3) + j] as A_2).g(Unit)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == waitingLastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // e() is called only after the walk, so the walk sees observer.d as it was
                    // before this call.
                    observer.d.e()
                }
                Unit
            }
            6 -> {
                val tracker = target as T0_2
                val changed = first as Set<*>
                // The lock covers only the choice of what to notify; the g(Unit) call at the end
                // runs after tracker.a is released.
                val toNotify: A_2? = synchronized(tracker.a) {
                    val tracked = tracker.d
                    if (tracked == null) {
                        // With no tracked set, t_2.m0 decides from the changed set and tracker.b.
                        if (t_2.m0(changed, tracker.b)) tracker.f else null
                    } else {
                        run search@{
                            // Notifies only when one of the tracked objects has changed.
                            val elements = tracked.b
                            val metadata = tracked.a
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            // The first occupied tracked element found in changed
                                            // returns tracker.f at once. If none match, search
                                            // yields null and nothing is notified.
                                            if ((slot and 0xffL) < 128L && changed.contains(elements[(i shl 3) + j])) {
                                                return@search tracker.f
                                            }
                                            slot = slot shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                            null
                        }
                    }
                }
                toNotify?.g(Unit)
                Unit
            }
            7 -> {
                val context = first as J_2
                val retryCount = second as Int
                val delay = target as m
                val response = context.a
                // Retry-After is given in seconds.
                val retryAfterMillis: Long? =
                    response?.a()?.b("Retry-After")?.let { q_2.A(it) }?.let { it * 1000 }
                // If delay gives 2000 and Retry-After yields 5, the result is max(2000, 5000) =
                // 5000. With no response or no header, the delay's value is used alone.
                maxOf((delay.invoke(context, retryCount) as Number).toLong(), retryAfterMillis ?: 0L)
            }
            else -> {
                // Every index not matched above lands here.
                val enabled = second as Boolean
                for (entry in (target as u_2).b) {
                    val item = entry as l_2
                    val current = item.b().a.get(first) == true
                    // Each entry's flag for key first becomes enabled XOR its current value, and
                    // an absent key counts as false. With enabled true, true flips to false; with
                    // enabled false, the flag keeps its value.
                    item.b().c(first, enabled != current)
                }
                Unit
            }
        }
}
