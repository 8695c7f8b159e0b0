/*
 * Parses a response body into a MediaClipList and reports the outcome to a MediaClipCallback on
 * Dispatchers.Main, sending either the list or an error. execute is the only public entry point,
 * and the two private step classes just forward to the callback after the context switch.
 */
package relateditems

import android.util.Log
import com.selnorix.bbnativeshared.model.BBModel
import com.selnorix.bbnativeshared.model.MediaClipList
import app.content.language.ControllerScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchParseTask(
    private val url: String,
    private val headers: Map<String, List<String>>,
    private val callback: MediaClipCallback
) {
    suspend fun execute() {
        try {
            val rawJson = ControllerScope.prepareJson(url)
            val parsedData = ControllerScope.json.decodeFromString(
                MediaClipList.serializer(),
                rawJson
            )

            // The raw JSON and the cookie are attached only when the decoded object is a BBModel.
            if (parsedData is BBModel) {
                parsedData.rawJsonString = rawJson
                // A missing set-cookie header becomes an empty list, which makes cookie null. Only
                // the first matching value is kept whole, with any attributes such as "; Path=/".
                val cookie = headers["set-cookie"].orEmpty().firstOrNull { it.startsWith("BB_CP_JWT=") }
                if (cookie?.isNotEmpty() == true)
                    parsedData.bbCpJwtCookieString = cookie
            }

            Log.d("ContentLoader", "Data parsed successfully on background thread" + "\n")

            // onResult runs inside the try block, so an exception it throws is also caught and
            // reported through onError.
            withContext(Dispatchers.Main) {
                DeliverResultStep(parsedData, callback)()
            }
        } catch (e: Exception) {
            Log.d("ContentLoader", "Parsing failed: ${e.message}" + "\n")
            withContext(Dispatchers.Main) {
                ParseErrorReporter(e, callback)()
            }
        }
    }

    private class DeliverResultStep(
        private val result: MediaClipList,
        private val callback: MediaClipCallback
    ) {
        operator fun invoke() {
            callback.onResult(result)
        }
    }

    private class ParseErrorReporter(
        private val error: Exception,
        private val callback: MediaClipCallback
    ) {
        operator fun invoke() {
            "PARSE_ERROR: ${error.message}".apply {
                callback.onError(Exception(this))
            }
        }
    }
}
