/*
 * Holds one `delegate` whose type is set by the chosen constructor, and each method casts it to
 * the type it needs. Drawing methods treat it as a `CanvasScope.Context` and change its canvas.
 * Sizes and pivots travel as two floats packed into one Long, x or width in the high 32 bits and y
 * or height in the low 32 bits.
 */
package app.drawing

import android.os.Bundle
import android.util.SparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteOpenHelper
import drawscope.CanvasScope
import graphics.DrawCanvas
import graphics.Requirements
import java.util.concurrent.atomic.AtomicInteger

class CanvasWrapper : analytics.EventReceiver, db.ConnectionOpener {
  @JvmField var delegate: Any? = null

  constructor(delegate: Any?) {
    this.delegate = delegate
  }

  /**
   * Kind 3 gives a SparseArray, kind 5 an AtomicInteger starting at 0, and any other value a
   * coroutine scope built from a supervisor job and the blocking dispatcher.
   */
  constructor(kind: Int) {
    when (kind) {
      3 -> delegate = SparseArray<Any?>()
      5 -> delegate = AtomicInteger(0)
      else -> {
        val job = shared.JobFactory.supervisorJob()
        val scope = coroutines.Scopes.createScope(job + dispatchers.BlockingDispatcher.INSTANCE)
        delegate = scope
      }
    }
  }

  constructor(openHelper: SupportSQLiteOpenHelper) {
    delegate = openHelper
  }

  /**
   * Leaves `delegate` null, so any method here fails on its cast until `delegate` is assigned.
   */
  constructor()

  /**
   * `fileName` is not used; the connection wraps the result of the open helper's `h1()`.
   */
  override fun open(fileName: String): SQLiteConnection {
    return sqlite.SupportConnection((delegate as SupportSQLiteOpenHelper).h1())
  }

  override fun onEvent(bundle: Bundle) {
    (delegate as measurement.EventLogger).logEvent("clx", "_ae", bundle)
  }

  /**
   * Always passes 1 as the clip operation.
   */
  fun clipPath(path: androidx.compose.ui.graphics.a_2) {
    (delegate as CanvasScope.Context).getCanvas().clipPath(path, 1)
  }

  fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
    (delegate as CanvasScope.Context).getCanvas().clipRect(left, top, right, bottom, clipOp)
  }

  fun inset(left: Float, top: Float, right: Float, bottom: Float) {
    val context = delegate as CanvasScope.Context
    val canvas: DrawCanvas = context.getCanvas()
    // Example: size 100×50 with left 10, right 20, top 5, bottom 5 gives width 70 and height 40,
    // then the origin moves by (10, 5).
    val width = Float.fromBits((context.getSize() shr 32).toInt()) - (right + left)
    val height = Float.fromBits((context.getSize() and 0xffffffffL).toInt()) - (bottom + top)
    val widthBits = width.toRawBits().toLong()
    // Width in the high 32 bits, height in the low 32 bits
    val newSize = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
    // Written as not-greater-or-equal, so a NaN width or height is rejected as well as a negative
    // one.
    if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f) ||
      !(Float.fromBits((newSize and 0xffffffffL).toInt()) >= 0.0f)
    ) {
      Requirements.invalidArgument("Width and height must be greater than or equal to zero")
    }
    context.setSize(newSize)
    canvas.translate(left, top)
  }

  /**
   * Rotation happens about the pivot: move the origin to it, rotate, then move back. Example:
   * pivot (50, 20) translates by (50, 20), rotates, then by (-50, -20).
   */
  fun rotate(pivot: Long, degrees: Float) {
    val canvas: DrawCanvas = (delegate as CanvasScope.Context).getCanvas()
    val pivotXBits = (pivot shr 32).toInt()
    val pivotX = Float.fromBits(pivotXBits)
    val pivotYBits = (pivot and 0xffffffffL).toInt()
    canvas.translate(pivotX, Float.fromBits(pivotYBits))
    canvas.rotate(degrees)
    canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
  }

  /**
   * Scaling uses the same pivot sequence as `rotate`, so the pivot point stays where it is on the
   * canvas.
   */
  fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
    val canvas: DrawCanvas = (delegate as CanvasScope.Context).getCanvas()
    val pivotXBits = (pivot shr 32).toInt()
    val pivotX = Float.fromBits(pivotXBits)
    val pivotYBits = (pivot and 0xffffffffL).toInt()
    canvas.translate(pivotX, Float.fromBits(pivotYBits))
    canvas.scale(scaleX, scaleY)
    canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
  }

  fun translate(x: Float, y: Float) {
    (delegate as CanvasScope.Context).getCanvas().translate(x, y)
  }
}
