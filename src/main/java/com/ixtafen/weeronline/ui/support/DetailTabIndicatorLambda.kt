package com.ixtafen.weeronline.ui.support

import J.F0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.theme.WolTheme

class DetailTabIndicatorLambda(
  val selectedIndex: Int
) : Function3<List<TabPosition>, Composer, Int, Unit> {
  override fun invoke(
    tabPositions: List<TabPosition>, composer: Composer, changed: Int
  ) {
    var dirty = changed
    if ((dirty and 6) == 0) {
      // Bit 8 of dirty selects whether W or G checks tabPositions. A true result sets bit 4,
      // otherwise bit 2.
      val tabPositionsChanged =
        if ((dirty and 8) == 0) composer.W(tabPositions) else composer.G(tabPositions)
      dirty = dirty or (if (tabPositionsChanged) 4 else 2)
    }
    if (composer.u(dirty and 1, (dirty and 0x13) != 18)) {
      val indicatorPosition = Eh.t_2.x0(selectedIndex, tabPositions)
      // When x0 gives null for selectedIndex, nothing is drawn between this X and R.
      if (indicatorPosition == null) {
        composer.X(-2127912400)
        composer.R()
      } else {
        composer.X(-2127912399)
        // The selected tab's left edge and width, tabShape and the theme's detailTabSelected
        // colour feed the indicator's modifier chain.
        J.l_2.a(
          D.o_2.c(
            E0.g_2.w(
              F0_2.c(
                F0_2.n(
                  J.k0_2.d(
                    F0_2.r(
                      Modifier.a_2.a, Alignment.a_2.g, 2
                    ), indicatorPosition.left_D9Ej5fM, 0.0f, 2
                  ), indicatorPosition.width_D9Ej5fM
                ), 1.0f
              ), DetailTabRowKt.tabShape
            ),
            WolTheme.INSTANCE.getColors(composer, 6).bgColors.detailTabSelected_0d7_KjU,
            androidx.compose.ui.graphics.e_2.a
          ), composer, 0
        )
        composer.R()
      }
    } else {
      composer.N()
    }
  }
}
