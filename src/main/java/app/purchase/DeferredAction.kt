/*
 * Runs one of several deferred actions chosen by kind, using receiver and param1 cast to whatever
 * that kind expects, so a caller that pairs them with the wrong kind gets a ClassCastException.
 * Kinds 0, 1, 5 and 6 build log messages prefixed by the receiver's tags, and kind 3 builds a
 * message about an HTTP client's pool. Kind 2 forwards an error event to a handler. Kind 4 updates
 * an overlay tracker when the overlay's animated position has moved. Any other kind clears the
 * receiver's boolean state and sets param1's, returning Unit like kinds 2 and 4.
 */
package app.purchase

import androidx.compose.runtime.MutableState
import app.collections.ListUtils
import connection.ConnectionInfo
import connection.ConnectionTarget
import core.OverlayIconView
import core.OverlayTracker
import events.ErrorEvent
import app.events.ErrorHandler
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.LayoutNode
import billing.model.Describable
import net.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.l_2
import product.DurationParser
import app.functions.UtilityHelpers

class DeferredAction(
   val kind: Int,
   val receiver: Any?,
   val param1: Any?
) : Lambda<Any?>(0), Function0<Any?> {

   override fun invoke(): Any? {
      val param1 = this.param1
      val receiver = this.receiver
      return when (kind) {
         0 -> {
            // The prefix is the receiver's tags joined with an empty separator plus one space, and
            // the product id fills the single %s, so tags ["[Billing]"] and id "pro" give
            // "[Billing] " followed by "Purchasing product: pro".
            val sb = StringBuilder().append(ListUtils.join((receiver as Describable).getTags(), "", null, null, 0, null, 62)).append(' ')
            UtilityHelpers.formatInto(arrayOf<Any?>((param1 as DurationParser).getId()), 1, "Purchasing product: %s", sb)
         }
         1 -> {
            val sb = StringBuilder().append(ListUtils.join((receiver as Describable).getTags(), "", null, null, 0, null, 62)).append(' ')
            // Only the map's entry count is reported, so a map of three products yields "...with 3
            // products".
            UtilityHelpers.formatInto(arrayOf<Any?>((param1 as Map<*, *>).size), 1, "Building offerings response with %d products", sb)
         }
         2 -> {
            (receiver as ErrorHandler).handle(param1 as ErrorEvent)
            Unit
         }
         3 -> {
            // The pool is reached through the client held in the ObjectRef, and its connection
            // list size is read when the message is built.
            val pool = ((receiver as Ref.ObjectRef<*>).element as OkHttpClient).E.a as ConnectionPool
            "HttpClient " + pool.connections.size + " connections before: " + (param1 as l_2).a.j()
         }
         4 -> {
            val view = receiver as OverlayIconView
            val xAnimator = view.xSource
            val yAnimator = view.ySource
            val lastX = view.lastX
            val lastY = view.lastY
            // The movement is the provider's current value minus the last recorded one: provider
            // 120 and lastX 100 give dx 20. With no animator or no recorded value, the movement is
            // 0, so the first run only records positions.
            val dx = if (xAnimator != null && lastX != null) xAnimator.provider.invoke() - lastX else 0.0F
            val dy = if (yAnimator != null && lastY != null) yAnimator.provider.invoke() - lastY else 0.0F

            // Bounds and state are refreshed only when either axis moved.
            if (dx != 0.0F || dy != 0.0F) {
               val overlayId = view.id
               val tracker = param1 as OverlayTracker
               val nodeId = tracker.idFor(overlayId)
               val firstLayoutNode = tracker.nodes().get(tracker.firstId) as LayoutNode?
               if (firstLayoutNode != null) {
                  // An IllegalStateException skips only this node's bounds update, so the second
                  // node and the invalidate still run.
                  try {
                     val firstNode = tracker.firstNode
                     if (firstNode != null) {
                        val rect = tracker.boundsOf(firstLayoutNode)
                        firstNode.node.setBoundsInScreen(rect)
                     }
                  } catch (e: IllegalStateException) {
                     // the bounds update is skipped
                  }
               }

               val secondLayoutNode = tracker.nodes().get(tracker.secondId) as LayoutNode?
               if (secondLayoutNode != null) {
                  try {
                     val secondNode = tracker.secondNode
                     if (secondNode != null) {
                        val rect = tracker.boundsOf(secondLayoutNode)
                        secondNode.node.setBoundsInScreen(rect)
                     }
                  } catch (e: IllegalStateException) {
                     // the bounds update is skipped
                  }
               }

               // Redraw happens after both accessibility bounds are updated.
               tracker.view.invalidate()
               val node = tracker.nodes().get(nodeId) as LayoutNode?
               if (node != null) {
                  val layoutInfo = node.layoutInfo
                  if (layoutInfo != null) {
                     val screenState = layoutInfo.screenState
                     if (screenState != null) {
                        // Animators are stored under the overlay's node id only when that node has
                        // layout info with a screen state.
                        if (xAnimator != null) {
                           tracker.xAnimations.put(nodeId, xAnimator)
                        }

                        if (yAnimator != null) {
                           tracker.yAnimations.put(nodeId, yAnimator)
                        }

                        tracker.applyState(screenState)
                     }
                  }
               }
            }

            // Positions are recorded whether or not anything moved, so the next run measures from
            // this run's values.
            if (xAnimator != null) {
               view.lastX = xAnimator.provider.invoke()
            }

            if (yAnimator != null) {
               view.lastY = yAnimator.provider.invoke()
            }

            Unit
         }
         5 -> {
            val sb = StringBuilder().append(ListUtils.join((receiver as Describable).getTags(), "", null, null, 0, null, 62)).append(' ')
            UtilityHelpers.formatInto(arrayOf<Any?>(param1 as ConnectionTarget), 1, "Starting connection for %s", sb)
         }
         6 -> {
            val sb = StringBuilder().append(ListUtils.join((receiver as Describable).getTags(), "", null, null, 0, null, 62)).append(' ')
            val info = param1 as ConnectionInfo
            UtilityHelpers.formatInto(arrayOf<Any?>(info.name, info), 2, "%s - %s", sb)
         }
         else -> {
            (receiver as MutableState<Boolean>).value = false
            (param1 as MutableState<Boolean>).value = true
            Unit
         }
      }
   }
}
