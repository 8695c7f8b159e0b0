/*
 * invoke casts its two arguments and the target according to kind. Kinds 0 and any unmatched value
 * build a composable lambda and call it directly with the composer and change flags: a themed live
 * blog card for 0, a tile menu icon image otherwise. Kind 1 runs a delimiter search over text, and
 * kind 2 returns the app component's notification subscription checker. A mismatched target or
 * argument type fails with ClassCastException.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import app.ui.callbacks.ComposeContentLambda
import com.ixtafen.weeronline.App
import com.ixtafen.weeronline.styles.Theme
import com.ixtafen.weeronline.ui.liveblog.LiveBlogCardView
import com.ixtafen.weeronline.ui.support.TileMenuItem

/**
 * Two-argument callback whose behaviour is selected by [kind]; [target] is the value it works on.
 */
class DispatchingLambda(val kind: Int, val target: Any?) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val view = target as LiveBlogCardView
            val content: @Composable () -> Unit = {
                Theme(content = ComposeContentLambda(1, view) as @Composable () -> Unit)
            }
            // A composable lambda takes the composer and the change flags as its arguments
            (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            // Unit is returned so that the composable branches still give invoke a value.
            Unit
        }
        // p1 is the text, p2 the start index and target the delimiter list; the result is the
        // match index and delimiter length, e.g. "a,b;c" from 0 with [";", ","] gives (1, 1), or
        // null when nothing matches.
        1 -> findFirstDelimiter(p1 as CharSequence, p2 as Int, target as List<String>)
            ?.let { it.first to it.second.length }
        2 -> (target as App).appComponent.notificationSubscriptionChecker()
        else -> {
            // Every kind other than 0, 1 and 2 falls through to this branch.
            val item = target as TileMenuItem
            val content: @Composable () -> Unit = {
                Image(painterResource(item.icon), null)
            }
            (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            Unit
        }
    }

    /** Finds the first of [delimiters] that occurs in [sequence] at or after [startIndex]. */
    private fun findFirstDelimiter(
        sequence: CharSequence,
        startIndex: Int,
        delimiters: List<String>,
    ): Pair<Int, String>? {
        // A single delimiter needs no per-position scan, so indexOf is used directly.
        if (delimiters.size == 1) {
            val delimiter = delimiters.single()
            val index = sequence.indexOf(delimiter, startIndex)
            return if (index >= 0) index to delimiter else null
        }
        // The range runs up to sequence.length inclusive and a negative start is clamped to 0; at
        // each index the delimiters are tried in list order, so the earliest position wins and
        // list order breaks ties.
        val indices = startIndex.coerceAtLeast(0)..sequence.length
        if (sequence is String) {
            for (index in indices) {
                // Case-sensitive comparison; regionMatches returns false when the delimiter would
                // run past the end of the sequence.
                val match = delimiters.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
                if (match != null) return index to match
            }
        } else {
            for (index in indices) {
                val match = delimiters.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
                if (match != null) return index to match
            }
        }
        return null
    }
}
