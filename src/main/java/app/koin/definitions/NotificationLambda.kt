/*
 * Runs one of five bodies chosen by caseIndex: fetching the NotificationDeviceId from the shared
 * SDK config, indexing HttpMethods.methods by an Int, comparing the two arguments for equality,
 * reading field a of an x_2, and packing an h_2 paragraph style into a nine-slot list.
 */
package app.koin.definitions

import B.t_2
import androidx.compose.ui.text.h_2
import androidx.compose.ui.text.i_2
import androidx.compose.ui.text.style.TextAlign
import app.ui.dispatch.HttpMethods
import app.util.SdkUtilities
import dalvatia.network.notifications.NotificationDeviceId
import q1.x_2
import x0.n_2

// Several two-argument lambdas merged into one class; caseIndex selects which body runs.
@Suppress("SpellCheckingInspection")
class NotificationLambda(@JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
        // Throws IllegalStateException via error() when sharedConfig is null or holds no
        // NotificationDeviceId.
        0 -> {
            (SdkUtilities.sharedConfig
                ?.get(NotificationDeviceId::class) as NotificationDeviceId?)
                ?: error("Notifications not installed. Call IPN.configure { install(Notifications(userAgent = ...)) }")
        }

        1 -> {
            val methods = p1 as HttpMethods
            val position = p2 as Int
            methods.methods[position]
        }

        2 -> {
            val second = p2
            // Uses Kotlin's null-aware ==, so two nulls compare true and a null against a non-null
            // compares false without calling equals.
            p1 == second
        }

        3 -> {
            val source = (p2 as x_2).a
            source
        }

        else -> {
            // Saves each paragraph style attribute with its own saver, in a fixed order.
            val values = arrayOfNulls<Any>(9)
            val saverScope = p1 as n_2
            val style = p2 as h_2
            // Fields a, b, c, g and h are wrapped in their value types before saving, while d, e,
            // f and i go to their savers unchanged.
            values[0] = i_2.a(TextAlign(style.a), i_2.r, saverScope)
            values[1] = i_2.a(y1.i_2(style.b), i_2.s, saverScope)
            values[2] = i_2.a(z1.m(style.c), i_2.w, saverScope)
            y1.l_2.c
            values[3] = i_2.a(style.d, i_2.m, saverScope)
            m1.l_2.c
            values[4] = i_2.a(style.e, m1.p_2.a, saverScope)
            y1.f_2.d
            values[5] = i_2.a(style.f, i_2.B, saverScope)
            values[6] = i_2.a(y1.e_2(style.g), m1.p_2.c, saverScope)
            values[7] = i_2.a(y1.d_2(style.h), i_2.t, saverScope)
            values[8] = i_2.a(style.i, m1.p_2.d, saverScope)
            t_2.l(values)
        }
        }
    }
}
