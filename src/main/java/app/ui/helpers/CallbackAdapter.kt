/*
 * Lets one object serve several callback interfaces: every override casts target to the type it
 * needs, so an instance only works through the interfaces matching what target holds. kind is read
 * by invoke alone.
 */
package app.ui.helpers

import android.os.Bundle
import androidx.compose.ui.unit.LayoutDirection

/**
 * Callback implementing several listener interfaces; [kind] selects the behaviour of [invoke].
 */
class CallbackAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) :
    e_2.j_2,
    Na.a_2,
    U2.h_2<Any?>,
    U2.o_2.a_2<Any?>,
    com.facebook.internal.D_2.b_2,
    com.google.gson.internal.f_2<Any?> {
    /**
     * Fixes kind at 4, so invoke takes its else branch and hands payload to the Z2.b_2 argument;
     * the first parameter is not stored.
     */
    constructor(unused: Z2.b_2.a_2, payload: Y2.d_2) : this(4, payload)

    override fun a(size: Int,
                   layoutDirection: LayoutDirection):
            Int {
        return (target as androidx.compose.ui.c_2.b_2).a(0, size)
    }

    override fun accept(p1: Any?) {
        val item = p1 as R3.e_2
        val owner = target as R3.n_2
        val timestamp = item.b
        val list = item.a
        val payload = R3.d_2.a(item.c, list)
        val entry = R3.n_2.a_2(timestamp, payload)
        // The entry joins owner.c before the time check, so it stays in that list even when g is
        // not called for it.
        owner.c.add(entry)
        val startTime = owner.j
        // With owner.j at -9223372036854775807L the check is off; otherwise an item whose d is
        // below j stops here, e.g. j = 500 and d = 400.
        if (startTime != -9223372036854775807L && item.d < startTime) {
            return
        }
        owner.g(entry)
    }

    override fun b(bundle: Bundle) {
        (target as La.a_2).b.b(bundle)
    }

    override fun c(values: Bundle?, error: h7.i_2?) {
        val activity = (target as com.facebook.internal.f_2).activity
        if (activity == null) {
            return
        } else {
            // A null error reports -1 (Activity.RESULT_OK), any error 0 (RESULT_CANCELED); both
            // paths put values and error into the result intent and finish the activity.
            if (error == null) {
                val resultCode: Int = -1
                val intent = activity.intent
                activity.setResult(resultCode, com.facebook.internal.r_2.e(intent, values, error))
                activity.finish()
            } else {
                val resultCode: Int = 0
                val intent = activity.intent
                activity.setResult(resultCode, com.facebook.internal.r_2.e(intent, values, error))
                activity.finish()
            }
        }
    }

    override fun f(): Any? {
        val type = target as Class<*>
        try {
            return com.google.gson.internal.m.a.a(type)
        } catch (e: Exception) {
            throw RuntimeException(("Unable to create instance of " +
                    type +
                    ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem."),
                    e)
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            3 -> {
                (p1 as R2.C_2.c_2).g((target as Y2.a0_2).n)
            }
            else -> {
                (p1 as Z2.b_2).c(target as Y2.d_2)
            }
        }
    }
}
