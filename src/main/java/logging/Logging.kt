package logging

import android.util.Log

/**
 * The privacy manager SDK's log, written to logcat; the tag is the simple class name of whoever
 * logs (the "tag" argument or the receiver).
 */
private fun tagOf(source: Any?): String = (source as? String) ?: source?.javaClass?.simpleName?.ifEmpty { "LRPrivacyManager" } ?: "LRPrivacyManager"

object Logger {
    fun e(source: Any?, message: String) { Log.e(tagOf(source), message) }
    fun debug(source: Any?, message: String) { Log.d(tagOf(source), message) }
    fun logError(source: Any?, message: String) { Log.e(tagOf(source), message) }
    fun logDebug(source: Any?, message: String) { Log.d(tagOf(source), message) }
}

object Logger2 {
    fun error(source: Any?, message: String) { Log.e(tagOf(source), message) }
    fun log(source: Any?, message: String) { Log.i(tagOf(source), message) }
    fun debug(source: Any?, message: String) { Log.d(tagOf(source), message) }
}

fun Any.logError(message: String) { Log.e(tagOf(this), message) }
fun Any.logInfo(message: String) { Log.i(tagOf(this), message) }
fun Any.logWarning(message: String) { Log.w(tagOf(this), message) }

/** For java.util.logging loggers, such as the one __tcfapi uses: an INFO record. */
fun java.util.logging.Logger.log(message: String) { info(message) }
