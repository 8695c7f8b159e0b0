/*
 * Draws one of two Compose content blocks chosen by kind, casting the receiver p1 and the payload
 * to the types that branch needs. Kind 0 draws TwoWeeksScreenList over the payload's days and then
 * a HorizontalDivider. Any other kind draws a winterSportTile label in the row receiver, followed
 * by text for the model's last snowfall. Each branch draws only when p2.u, given flags derived
 * from p3, returns true, and otherwise calls p2.N().
 */
package com.ixtafen.weeronline.screen.details.twoweeks

import E0.g_2
import J.s0_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.ixtafen.weeronline.ui.AppResources
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportLastSnowFall
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportTileUiModel
import com.ixtafen.weeronline.ui.screens.wintersport.winterSportTile
import com.ixtafen.weeronline.ui.support.HorizontalDivider
import f0.G3_2
import kotlin.jvm.functions.Function3

/**
 * Shared content lambda: [kind] 0 renders the two-weeks list item with a divider,
 * any other value renders the last-snowfall chip of a winter sport tile.
 */
class TwoWeeksContentLambda(val kind: Int, val payload: Any) : Function3<Any, Composer, Int, Unit> {
  override fun invoke(p1: Any, p2: Composer, p3: Int) {
    when (kind) {
      0 -> {
        val `$this$item` = p1 as LazyItemScope
        // Passes p3's lowest bit and whether bits 0x11 differ from 16; for example p3 = 16 makes
        // both arguments false.
        if (p2.u(1 and p3, (p3 and 0x11) != 16)) {
          // Unchecked cast: a payload that is not a List throws ClassCastException, and element
          // types are not checked until they are used.
          val days = payload as List<DayWeather>
          TwoWeeksScreenList(days, s0_2.g(Modifier.Companion, 16f, 8), p2, 0)
          HorizontalDivider(s0_2.h(Modifier.Companion, 16f, 0.0f, 2), 0L, 0.0f, p2, 6, 6)
        } else {
          p2.N()
        }
      }
      else -> {
        val `$this$TileDetailChip` = p1 as RowScope
        var changed = p3
        // When bits 6 of p3 are clear, bit 4 or 2 is added from p2.W on the receiver, so p3 = 0
        // becomes 4 or 2 before the gate below.
        if ((changed and 6) == 0) {
          changed = changed or if (p2.W(`$this$TileDetailChip`)) 4 else 2
        }
        // Same gate as kind 0 but masked with 0x13 against 18; for example changed = 18 makes the
        // second argument false.
        if (p2.u(1 and changed, (changed and 0x13) != 18)) {
          winterSportTile(g_2.J(p2, AppResources.string.wintersport_last_snow_label), `$this$TileDetailChip`.b(Modifier.Companion, 1.0f), p2, 0)
          // The cast runs after the label tile is already drawn, so a wrong payload type throws
          // partway through the content.
          val model = payload as WinterSportTileUiModel
          when (val snowFall = model.lastSnowFall) {
            is WinterSportLastSnowFall.Date -> {
              p2.X(-1544259257)
              G3_2.d(snowFall.dayMonthText, null, 0L, 0L, FontWeight.j, 0L, null, 0L, 0, false, 0, 0, null, null, p2, 1572864, 0, 262078)
              G3_2.d(snowFall.yearText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, p2, 0, 0, 262142)
              p2.R()
            }
            is WinterSportLastSnowFall.Unknown -> {
              p2.X(1889857064)
              G3_2.d(snowFall.text, null, 0L, 0L, FontWeight.j, 0L, null, 0L, 0, false, 0, 0, null, null, p2, 1572864, 0, 262078)
              p2.R()
            }
            else -> {
              p2.X(1889844802)
              p2.R()
              // A null lastSnowFall, or any other subtype, lands here and throws after the X/R
              // pair.
              throw NoWhenBranchMatchedException()
            }
          }
        } else {
          p2.N()
        }
      }
    }
  }
}
