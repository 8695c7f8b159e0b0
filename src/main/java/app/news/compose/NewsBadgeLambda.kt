/*
 * Keeps a NewsBadge call's count, modifier and flags so the same call can be replayed later.
 */
package app.news.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.screens.news.NewsBadge
import kotlin.jvm.internal.k_2

/**
 * Recomposition callback that calls [NewsBadge] again with the captured arguments.
 */
class NewsBadgeLambda(
    val count: Int,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is unused, and the lowest bit of changed is set on every replay.
        NewsBadge(count, modifier, composer, k_2.E(changed or 1), defaults)
    }
}
