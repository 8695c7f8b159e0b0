/*
 * Starts a scroll from the converted distance, with D0_2 carrying the offset ref, scrollable and
 * receiver.
 */
package app.ui

import F.D0_2
import F.X0_2
import F.l0_2
import kotlin.jvm.internal.Ref

suspend fun l0_2.scrollBySuspend(scrollable: X0_2, distance: Long, offsetRef: Ref.FloatRef) {
    B.t0_2.b(scrollable.g(distance), null, D0_2(offsetRef, scrollable, this))
}
