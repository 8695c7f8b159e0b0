/*
 * Stores the arguments of a PaywallContainer call so the Composer can call PaywallContainer again
 * with the same offering and callbacks.
 */
package com.ixtafen.weeronline.paywall

import androidx.compose.runtime.Composer
import com.revenuecat.purchases.kmp.models.Offering
import com.revenuecat.purchases.kmp.models.Package
import kotlin.jvm.internal.k_2

/** Recomposes [PaywallContainer] with the arguments it was first called with. */
internal class PaywallActivityLambda(
  private val offering: Offering,
  private val onClose: () -> Unit,
  private val onPurchase: (Package) -> Unit,
  private val onPackageSelected: (Package) -> Unit,
  private val onRestore: () -> Unit,
  private val changed: Int
) : Function2<Composer, Int, Unit> {

  override fun invoke(composer: Composer, ignored: Int) {
    // The second argument is ignored; the flags come from the stored changed value with its lowest
    // bit set, passed through k_2.E.
    PaywallContainer(
      this.offering,
      this.onClose,
      this.onPurchase,
      this.onPackageSelected,
      this.onRestore,
      composer,
      k_2.E(this.changed or 1)
    )
  }
}
