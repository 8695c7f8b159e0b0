/*
 * Provides three composable slot bodies selected by kind. One is a themed two-weeks card built
 * from a List target, one is the live blog tile for a Modifier.Companion target, and one is a
 * themed news detail screen for a NewsDetailFragment target. The card and news branches wrap a
 * remembered inner lambda, each with its own fixed key, in ThemeKt.Theme. The secondary
 * constructor fixes kind to 1, stores the modifier as target and discards changed.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.lambdas.ComposableLambdas
import app.ui.screens.ScreenContentLambda
import com.ixtafen.weeronline.screen.details.news.NewsDetailFragment
import com.ixtafen.weeronline.styles.ThemeKt
import com.ixtafen.weeronline.ui.screens.liveblog.LiveBlogTileKt
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.k_2

class ContentSlotLambda(val kind: Int, val target: Any?) : Function2<Composer, Int, Unit> {

    constructor(modifier: Modifier.Companion, changed: Int) : this(1, modifier)

    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        0 -> { // two-weeks card content
            if (composer.u(changed and 1, (changed and 3) != 2)) {
                ThemeKt.Theme(false, null, ComposableLambdas.remember(-482242757, CardContentLambda(1, target as List<*>), composer), composer, 0x180, 0x3)
            } else {
                composer.N()
            }
            Unit
        }
        1 -> { // live blog tile
            // Unlike the other two branches, this one composes without first testing changed.
            LiveBlogTileKt.LiveBlogTileContent(target as Modifier.Companion, composer, k_2.E(1))
            Unit
        }
        else -> { // news detail content
            if (composer.u(changed and 1, (changed and 3) != 2)) {
                ThemeKt.Theme(false, null, ComposableLambdas.remember(184120175, ScreenContentLambda(1, target as NewsDetailFragment), composer), composer, 0x180, 0x3)
            } else {
                composer.N()
            }
            Unit
        }
    }
}
