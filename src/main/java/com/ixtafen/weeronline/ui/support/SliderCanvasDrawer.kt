/*
 * Draws a slider on a DrawScope: a base line in trackColor, a line in inactiveColor from the track
 * start to value, then stop marks grouped by whether they lie beyond value. Right-to-left layout
 * swaps the track's ends, so the filled part grows from the right.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

class SliderCanvasDrawer(
  val thumbSize: Float,
  val trackColor: Long,
  val padding: Float,
  val value: Float,
  val inactiveColor: Long,
  val stops: List<Float>,
  val outsideStopColor: Long,
  val activeColor: Long) : Function1<DrawScope, Unit> {
  override fun invoke(scope: DrawScope) {
      val isRtl = scope.layoutDirection == LayoutDirection.Rtl
      // Offsets are packed as x in the high 32 bits and y in the low 32 bits
      val startY = Float.fromBits((scope.C1() and 0xffffffffL).toInt())
      // Start sits at x = thumbSize, with y from the low half of scope.C1().
      val start = (thumbSize.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
      // End x is the high half of scope.e() less thumbSize; e.g. 300 and thumbSize 12 give a track
      // from x 12 to 288.
      val endX = Float.fromBits((scope.e() shr 32).toInt()) - thumbSize
      val endY = Float.fromBits((scope.C1() and 0xffffffffL).toInt())
      val end = (endY.toRawBits().toLong() and 0xffffffffL) or (endX.toRawBits().toLong() shl 32)
      val trackStart = if (isRtl) end else start
      val trackEnd = if (isRtl) start else end
      val strokeWidth = padding
      DrawScope.n0(scope, trackColor, trackStart, trackEnd, strokeWidth, 480)

      val trackStartBits = (trackStart shr 32).toInt()
      val trackStartX = Float.fromBits(trackStartBits)
      val trackEndBits = (trackEnd shr 32).toInt()
      val trackLength = Float.fromBits(trackEndBits) - Float.fromBits(trackStartBits)
      val activeY = Float.fromBits((scope.C1() and 0xffffffffL).toInt())
      // x = trackStart + length × value: with value 0.25, LTR gives 12 + 276 × 0.25 = 81; in RTL
      // start is 288 and length is −276, giving 219.
      val activePoint = ((trackLength * value + trackStartX).toRawBits().toLong() shl 32) or
          (activeY.toRawBits().toLong() and 0xffffffffL)
      val inactiveStartX = Float.fromBits(trackStartBits)
      // Multiplying by 0.0f leaves this at the track start's x, so the filled line always begins
      // there.
      val inactiveX = (Float.fromBits(trackEndBits) - Float.fromBits(trackStartBits)) * 0.0f + inactiveStartX
      val inactiveY = Float.fromBits((scope.C1() and 0xffffffffL).toInt())
      val inactivePoint = (inactiveY.toRawBits().toLong() and 0xffffffffL) or
          (inactiveX.toRawBits().toLong() shl 32)
      DrawScope.n0(scope, inactiveColor, inactivePoint, activePoint, strokeWidth, 480)

      // Stops beyond the current value (or below zero) are drawn separately from the others
      val groupedStops = LinkedHashMap<Boolean, MutableList<Float>>()
      val iterator = stops.iterator()
      while (iterator.hasNext()) {
          val element = iterator.next()
          // With value 0.5, stops 0.75 and -0.1 get true and 0.5 gets false.
          val key = element > value || element < 0.0f
          var group = groupedStops[key]
          if (group == null) {
              group = ArrayList()
              groupedStops[key] = group
          }
          group.add(element)
      }

      // LinkedHashMap keeps groups in first-seen order; each group is one scope.y1 call, and an
      // empty stops list draws no marks.
      for ((key, group) in groupedStops) {
          val points = ArrayList<G0.b_2>(Eh.p_2.U(group, 10))
          for (stop in group) {
              val pointX = Float.fromBits((A2.d_2.D(trackStart, trackEnd, stop) shr 32).toInt())
              val pointY = Float.fromBits((scope.C1() and 0xffffffffL).toInt())
              val point = (pointY.toRawBits().toLong() and 0xffffffffL) or (pointX.toRawBits().toLong() shl 32)
              points.add(G0.b_2(point))
          }
          scope.y1(points, if (key) outsideStopColor else activeColor, strokeWidth)
      }
  }
}
