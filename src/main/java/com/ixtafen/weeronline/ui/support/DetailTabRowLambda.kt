/*
 * Holds every DetailTabRow argument and calls DetailTabRowKt.DetailTabRow_yrwZFoE with them when
 * invoked with a Composer.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class DetailTabRowLambda(
  val selectedIndex: Int,
  val options: List<String>,
  val onTabSelected: (Int) -> Unit,
  val modifier: Modifier,
  val containerColor: Long,
  val changed: Int,
  val changedFlags: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, int: Int) {
    // Flags are the stored changed with bit 0 forced on; the int argument is unused and
    // changedFlags passes through unchanged.
    val flags = kotlin.jvm.internal.k_2.E(changed or 1)
    DetailTabRowKt.DetailTabRow_yrwZFoE(
      selectedIndex,
      options,
      onTabSelected,
      modifier,
      containerColor,
      composer,
      flags,
      changedFlags
    )
  }
}
