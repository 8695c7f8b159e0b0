/*
 * Builds a qg3 from each map entry's key and value plus the consent flag, and launches each one in
 * its own coroutine on the held scope.
 */
package ads.engine

import dramerex.aq1
import dramerex.qg3
import app.animation.ScopedMapHolder
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MapEventDispatcher(
    scope: CoroutineScope,
    map: Map<*, *>
) :
    ScopedMapHolder(
        scope,
        map
    ) {
    /**
     * An empty map launches nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun launchForEntries(consent: Boolean) {
        (map as Map<String, Any?>).forEach { (key, value) ->
            val per = qg3(key, value, null, consent)
            (scope as CoroutineScope).launch(EmptyCoroutineContext, block = aq1(per, null))
        }
    }
}
