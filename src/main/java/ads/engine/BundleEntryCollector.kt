/*
 * For a given Bundle, launches one coroutine per entry of the held map in the held scope, each
 * running aq1 over a p3_2 built from the entry's key, the entry's value and the bundle.
 */
package ads.engine

import dramerex.aq1
import dramerex.p3_2
import android.os.Bundle
import app.animation.ScopedMapHolder
import app.util.CoroutineUtils
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

class BundleEntryCollector(coroutineScope: CoroutineScope, map: Map<*, *>) :
    ScopedMapHolder(coroutineScope, map), BundleHandler {
    override suspend fun handle(bundle: Bundle) {
        (map as Map<*, *>).entries.forEach {
            val pair = p3_2(it.key as String, it.value, null, bundle)
            CoroutineUtils.startCoroutineDefault(
                coroutineScope as CoroutineScope,
                EmptyCoroutineContext,
                null,
                aq1(pair, null),
                2
            )
        }
    }
}
