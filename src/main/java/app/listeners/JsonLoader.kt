/*
 * Loader contract whose default loadJson routes a header-aware success callback through fetch's
 * string-only one via CallbackRouter id 0.
 */
package app.listeners

import callbacks.FailureCallback
import callbacks.ResponseCallback

interface JsonLoader {

    fun loadJson(
        jsonUrl: String,
        onSuccess: (String, Map<String, List<String>>) -> Unit,
        onFailure: (Boolean) -> Unit
    ) {
        // fetch gives no headers, so onSuccess always receives an empty map.
        fetch(
            jsonUrl,
            CallbackRouter(0, onSuccess) as (String) -> Unit,
            onFailure
        )
    }

    fun cancel()

    fun request(
        url: String,
        onResponse: ResponseCallback,
        onFailure: FailureCallback
    )

    fun fetch(
        jsonUrl: String,
        onSuccess: (String) -> Unit,
        onFailure: (Boolean) -> Unit
    )

}
