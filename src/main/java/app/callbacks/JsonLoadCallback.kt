/*
 * Receives a loaded JSON response with its headers and logs it. It then starts a ParseJsonTask
 * coroutine in the controller scope, which carries the response, headers, loader, cached reference
 * and cache, so parsing happens inside that task rather than in this call.
 */
package app.callbacks

import android.util.Log
import app.content.language.ControllerScope
import app.util.CoroutineUtils
import kotlin.jvm.internal.H_2

class JsonLoadCallback(
    private val scope: ControllerScope,
    private val loader: LoaderState,
    private val cachedRef: H_2,
    private val cache: LinkedHashMap<*, *>
) : Function2<String, Map<*, *>, Unit> {
    override fun invoke(responseJson: String, responseHeaders: Map<*, *>) {
        Log.d("ContentLoader", "Data loaded. Moving to background thread for parsing" + "\n")
        CoroutineUtils.startCoroutineDefault(
            scope,
            null, null,
            ParseJsonTask(responseJson, responseHeaders, null, loader, cachedRef, cache),
            3
        )
    }
}
