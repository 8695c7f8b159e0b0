/*
 * Supplies composable row content for chips, selected by kind. One branch draws a spacer and a
 * SunTileDetail.Uv label. Another draws a snow item's icon, its title and description, and an
 * optional trailing info icon. The third forwards to SpacerHelper.dispatchUndelivered. The
 * arguments arrive untyped as Function3 parameters, and each branch casts them to the scope,
 * Composer and Int flags it needs. The secondary constructor ignores its owner and always selects
 * the third branch.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.functions.SpacerHelper
import app.functions.DispatchingLambda
import app.functions.IconImage
import app.ui.helpers.PaddingModifiers
import app.ui.helpers.SizeModifiers
import app.ui.text.TextStyleContent
import app.ui.PainterResources
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunTileDetail
import com.ixtafen.weeronline.screen.main.city.card.SunGraphContentKt
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportSnowItem
import com.ixtafen.weeronline.ui.screens.wintersport.chipTextPadding
import com.ixtafen.weeronline.ui.screens.wintersport.largeChipSize
import com.ixtafen.weeronline.ui.support.chip.InfoChipKt
import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function3

/**
 * Row content lambdas for info chips.
 * [kind] 0 = sun UV chip label; 1 = winter sport snow chip (icon, texts, season info icon); 2 = handler for an undelivered element.
 */
class ChipContentLambda(
    val kind: Int,
    val target: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    constructor(owner: DispatchingLambda, target: Any?) : this(2, target)

    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (kind) {
            0 -> {
                val composer = second as Composer
                val changed = third as Int
                // The changed flags are tested with masks 1 and 0x11 before anything is composed.
                // When the test fails, the branch composes nothing and only calls N.
                if (composer.u(1 and changed, (changed and 0x11) != 16)) {
                    SpacerHelper.spacer(composer, SizeModifiers.width(Modifier, SunGraphContentKt.chipSpacing))
                    TextStyleContent.text((target as SunTileDetail.Uv).label, null, 0L, 0L, FontWeight.j, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078)
                } else {
                    composer.N()
                }
            }
            1 -> {
                val scope = first as RowScope
                val composer = second as Composer
                var changed = third as Int
                // When the low three bits of changed say nothing about scope, the composer is
                // asked about scope and bit 4 or bit 2 is set. For example, changed 0 with W true
                // becomes 4, and 4 and 0x13 is 0, which passes the != 18 test below.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.W(scope)) 4 else 2
                }
                if (composer.u(1 and changed, (changed and 0x13) != 18)) {
                    val item = target as WinterSportSnowItem
                    IconImage.draw(PainterResources.painterOf(item.icon, composer, 0), null, SizeModifiers.size(Modifier, largeChipSize), null, null, 0.0f, null, composer, 0x1b8, 0x78)
                    InfoChipKt.InfoChipText(item.title, item.description, scope.b(Modifier, 1.0f), 1, 2, composer, 27648, 0)
                    // Each outcome calls X with its own key and then R. The hidden case has
                    // nothing in between, so the info icon is drawn only when isSeasonInfoVisible
                    // is true.
                    if (item.isSeasonInfoVisible) {
                        composer.X(-997620710)
                        IconImage.draw(PainterResources.painterOf(R.drawable.ic_info_outline, composer, 0), null, PaddingModifiers.padding(scope.a(Modifier, Alignment.j), 0.0f, 0.0f, chipTextPadding, 0.0f, 0xb), null, null, 0.0f, null, composer, 0x38, 0x78)
                        composer.R()
                    } else {
                        composer.X(-997332410)
                        composer.R()
                    }
                } else {
                    composer.N()
                }
            }
            else -> {
                // first and second are ignored here. third must be a CoroutineContext, and target
                // is passed on after a null first argument.
                SpacerHelper.dispatchUndelivered(null, target, third as CoroutineContext)
            }
        }
    }
}
