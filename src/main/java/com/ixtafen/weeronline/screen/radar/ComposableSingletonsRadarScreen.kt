/*
 * Holds two lambdas, created together on first use of the object: a header one taking a Composer
 * and flags, and an overlay one with an extra first parameter.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.screen.details.wintersport.WinterSportOverlayLambda
import app.lambdas.ScreenFunction2
import t0.f_2

object ComposableSingletonsRadarScreen {
  val headerLambda: Function2<Composer, Int, Unit> = f_2(38017544, ScreenFunction2(2), false)

  val overlayLambda: Function3<A.H_2, Composer, Int, Unit> = f_2(-86280283, WinterSportOverlayLambda(1), false)
}
