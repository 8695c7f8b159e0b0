package app.threads

import app.interaction.StringSearch

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Wraps a thread check as a no-argument function; invoke returns a Boolean boxed as Any.
 */
class FirebaseBackgroundThreadCheck(i: Int, o: Any?, c: Class<*>?, s: String?, s1: String?, i1: Int) : FunctionReferenceImpl(i, o, c, s, s1, i1), Function0<Any> {
    override fun invoke(): Any {
        // Fails fast when the bound receiver is missing or of the wrong type
        receiver as MediaClipCallback.ThreadInfo
        val s: String = MediaClipCallback.ThreadInfo.getThreadName()
        // Matches any thread whose name begins with this prefix, whatever number follows the '#'.
        return StringSearch.startsWith(s, "Firebase Background Thread #", false)
    }
}
