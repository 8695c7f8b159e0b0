/*
 * Wraps each non-null event, together with the owner, in a gy0 and launches it through aq1 on
 * owner.b_5; null events are ignored.
 */
package ads.engine

import dramerex.aq1
import dramerex.gy0
import dramerex.rf0
import events.Event
import events.EventListener
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch

class AdEventListener(
    val owner: rf0
) : EventListener {
    override fun onEvent(event: Event?) {
        if (event != null) {
            val task = gy0(owner, event, null, 1)
            owner.b_5.launch(EmptyCoroutineContext, block = aq1(task, null))
        }
    }
}
