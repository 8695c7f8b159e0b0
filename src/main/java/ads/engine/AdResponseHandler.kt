/*
 * Interface for handlers whose suspending loadAd loads from a tx0 request and a map and may throw
 * iu0; by default self is the handler itself, retry is off, no error message is given and adKey
 * notifications are ignored.
 */
package ads.engine

import dramerex.iu0
import dramerex.tx0

interface AdResponseHandler {
    val self: AdResponseHandler?
        get() = this

    @Throws(iu0::class)
    suspend fun loadAd(request: tx0, map: Map<*, *>): Any?
    fun getType(): Int
    fun notifyAdKey(adKey: String) {}
    fun shouldRetry(): Boolean {
        return false
    }

    fun getErrorMessage(): String? {
        return null
    }
}
