/*
 * Keeps one lambda, created on first use of the object from a PreviewLambda and a fixed key.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.runtime.Composer
import app.ui.lambdas.PreviewLambda
import t0.f_2

object ComposableSingletonsRadarLegend {
  val legendLambda: Function2<Composer, Int, Unit> = f_2(-866647151, PreviewLambda(6, 0), false)
}
