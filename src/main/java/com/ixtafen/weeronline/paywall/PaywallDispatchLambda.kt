package com.ixtafen.weeronline.paywall

import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.screen.details.wintersport.WintersportAdSection
import com.ixtafen.weeronline.styles.Theme
import com.ixtafen.weeronline.ui.ads.AdState
import j0.g0_2
import kotlin.jvm.internal.k_2
import t0.g_2

/**
 * Composable body shared by several call sites: mode 0 shows the paywall activity content inside the
 * theme, mode 1 shows the wintersport ad section, mode 2 has no content to compose.
 */
internal class PaywallDispatchLambda : Function2<Composer, Int, Unit> {
  /**
   * Set only by the chosen constructor, and it fixes what t holds: a PaywallActivity for 0, an
   * AdState for 1, the untyped target for 2.
   */
  private val mode: Int
  private val t: Any?

  constructor(changed: Int, adState: AdState) {
    this.mode = 1
    this.t = adState
  }

  constructor(activity: PaywallActivity) {
    this.mode = 0
    this.t = activity
  }

  constructor(receiver: g0_2, target: Any?) {
    this.mode = 2
    this.t = target
  }

  override fun invoke(composer: Composer, changed: Int) {
    when (this.mode) {
      0 -> {
        if (composer.u(changed and 1, (changed and 3) != 2)) {
          // The cast holds because only the PaywallActivity constructor sets mode 0; any other
          // pairing would throw ClassCastException.
          Theme(false, null, g_2.c(506229013, PaywallContentLambda(this.t as PaywallActivity), composer), composer, 384, 3)
        } else {
          composer.N()
        }
      }
      1 -> WintersportAdSection(this.t as AdState, composer, k_2.E(1))
      else -> {
        if (composer.u(changed and 1, (changed and 3) != 2)) {
          throw NullPointerException()
        }
        composer.N()
      }
    }
  }
}
