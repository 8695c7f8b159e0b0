/*
 * Packs five small callbacks into one function object: kind picks the branch, and first and second
 * hold what that branch captured. Each branch casts its argument and captures without checking, so
 * a wrong type throws ClassCastException. Most branches return Unit; kind 1 returns a z0_2 built
 * from the holder and the key.
 */
package app.ui

import M.A0_2
import M.z0_2
import com.ixtafen.weeronline.ui.screens.myplaces.SavedPlaceUiItem
import com.ixtafen.weeronline.ui.util.NotificationPermissionResult
import runtime.DisposableEffectScope
import app.sync.b_2
import kotlin.jvm.internal.Ref

/**
 * One-argument function whose behaviour is selected by [kind].
 */
class DispatchingLambda : (Any?) -> Any? {

    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    // Calls [second] when it is set, then [first].
    constructor(second: Function1<*, *>?, first: Function1<*, *>) {
        kind = 3
        this.second = second
        this.first = first
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val delta = p as Float
                val ref = first as Ref.FloatRef
                // The subtraction changes the shared FloatRef, so the callback in second gets the
                // running total: an element of 10 and a delta of 3 pass 7.
                ref.element -= delta
                (second as Function1<Any?, Any?>)(ref.element)
                return Unit
            }
            1 -> {
                p as DisposableEffectScope
                val holder = first as A0_2
                val keys = holder.c
                val key = second
                keys.i(key)
                return z0_2(holder, key)
            }
            2 -> {
                val result = p as NotificationPermissionResult
                // The saved place's id is passed as the first argument and the permission result
                // as the second.
                val id = (second as SavedPlaceUiItem).id
                (first as Function2<Any?, Any?, Any?>)(id, result)
                return Unit
            }
            3 -> {
                val callback = second as Function1<Any?, Any?>?
                callback?.invoke(p)
                (first as Function1<Any?, Any?>)(p)
                return Unit
            }
            else -> {
                // The argument and second are only cast here, and c on first always gets null.
                p as Throwable?
                second as b_2.a_2
                (first as b_2).c(null)
                return Unit
            }
        }
    }
}
