/*
 * Takes a loaded response body and its headers as a function value. It starts a coroutine in the
 * given ControllerScope that runs a SearchParseTask, and does not wait for that parsing to finish.
 */
package relateditems

import android.util.Log
import app.content.language.ControllerScope
import kotlinx.coroutines.launch

class ResponseHandler(
    private val scope: ControllerScope,
    private val callback: MediaClipCallback
) : (String, Map<String, List<String>>) -> Unit {
    override operator fun invoke(responseJson: String, responseHeaders: Map<String, List<String>>) {
        Log.d("ContentLoader", "Data loaded. Moving to background thread for parsing" + "\n")

        // Parsing runs in a new coroutine launched in the loader's scope
        scope.launch {
            SearchParseTask(responseJson, responseHeaders, callback).execute()
        }
    }
}
