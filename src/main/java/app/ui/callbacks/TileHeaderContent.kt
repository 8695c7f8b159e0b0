/*
 * Supplies row content for tile headers in two shapes, chosen by kind. Kind 0 renders a rain tile
 * header's detail through RainGraphContent with a captured callback, and any other kind shows a UV
 * image next to a description text. value and extra are untyped, so each kind casts them to the
 * types it needs. Both branches use the same changed-flag test and skip the group when it is
 * false.
 */
package app.ui.callbacks

import J.F0_2
import android.text.Spannable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.RainTileHeader
import com.ixtafen.weeronline.screen.main.city.card.RainGraphContent
import com.ixtafen.weeronline.ui.support.chip.InfoChipDefaults
import com.ixtafen.weeronline.ui.theme.WolTheme
import com.ixtafen.weeronline.ui.util.toAnnotatedString
import com.ixtafen.weeronline.ui.weather.UvImage
import f0.G3_2

class TileHeaderContent(
    private val kind: Int,
    private val value: Any,
    private val extra: Any,
) :
    (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // This is the same test as in the other row lambdas, written with its operands
                // swapped. With changed = 17 it gets 1 and true, and with changed = 16 it gets 0
                // and false, which skips the whole header.
                if (composer.u(1 and changed, (changed and 0x11) != 16)) {
                    val header = value as RainTileHeader
                    // Only header.detail is passed on. extra must be a () -> Unit, or the cast
                    // throws.
                    RainGraphContent(header.detail, extra as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.u(1 and changed, (changed and 0x11) != 16)) {
                    val defaults = InfoChipDefaults
                    // Both the icon size and the description size come from InfoChipDefaults, so
                    // changing those defaults also resizes this header.
                    val modifier = F0_2.j(Modifier, defaults.iconSize)
                    // value must be an Int, and extra must be a Spannable, which is turned into an
                    // AnnotatedString through the composer before it is shown.
                    UvImage(value as Int, modifier, composer, 0, 0)
                    val text = (extra as Spannable).toAnnotatedString(composer, 0)
                    val descriptionSize = defaults.descriptionSize
                    // Only the text, colour and size are set, and the other arguments are nulls
                    // and zeros. The colour is read from WolTheme through the composer, so it
                    // follows the active theme's info-chip description colour.
                    G3_2.e(
                        text,
                        null,
                        WolTheme.getColors(composer, 6).infoChipColors.description,
                        descriptionSize,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        524266,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
