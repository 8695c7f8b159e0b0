package app.threads

import android.os.Looper

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class NotMainThreadCheck(i: Int, o: Any?, c: Class<*>?, s: String?, s1: String?, i1: Int) : FunctionReferenceImpl(i, o, c, s, s1, i1), Function0<Any> {
    override fun invoke(): Any {
        // Fails fast when the bound receiver is missing or of the wrong type
        receiver as MediaClipCallback.ThreadInfo
        // True on every thread except the main looper's. Unlike the Firebase checks, this ignores
        // the thread name.
        return !Looper.getMainLooper().isCurrentThread()
    }
}
