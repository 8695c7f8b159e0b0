/*
 * Stores the arguments of a Paywall call, including showClose and the defaults mask, so the
 * Composer can call Paywall again with the same values.
 */
package com.ixtafen.weeronline.paywall

import androidx.compose.runtime.Composer
import com.revenuecat.purchases.kmp.models.Offering
import com.revenuecat.purchases.kmp.models.Package
import kotlin.jvm.internal.k_2

/** Recomposes [Paywall] with the arguments it was first called with. */
internal class PaywallLambda(
  private val offer: Offering,
  private val onPurchase: (Package) -> Unit,
  private val onPackageSelected: (Package) -> Unit,
  private val onClose: () -> Unit,
  private val onRestore: () -> Unit,
  private val showClose: Boolean,
  private val changed: Int,
  private val defaults: Int
) : Function2<Composer, Int, Unit> {

  override fun invoke(composer: Composer, ignored: Int) {
    // The flags are the stored changed value with its lowest bit set, passed through k_2.E, while
    // defaults goes through unchanged and the invoke argument is ignored.
    Paywall(
      this.offer,
      this.onPurchase,
      this.onPackageSelected,
      this.onClose,
      this.onRestore,
      this.showClose,
      composer,
      k_2.E(this.changed or 1),
      this.defaults
    )
  }
}
