/*
 * Computes a value on demand from target, chosen by kind: kind 0 appends .subscriberDimensions to
 * the node's prefix, kind 1 resolves the ANR log file against a Context, kind 2 returns the shared
 * sa2 instance and creates it on first use, and any other kind only casts target and returns Unit.
 */
package app.cache

import dramerex.pa2
import dramerex.sa2
import android.content.Context
import app.core.NamedThreadFactory
import app.heif.resolve

internal class CacheKeyLambda(
    private val kind: Int,
    private val target: Any,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> "${(target as AbstractClickableNode).prefix()}.subscriberDimensions"

        1 -> {
            val anrLogsFile = (target as Context).resolve(
                fileName = "google_mobile_ads_anr_logs.pb",
            )
            anrLogsFile
        }

        2 -> {
            val context = (target as pa2).b
            // Thread-safe singleton initialization.
            synchronized(sa2::class.java) {
                // The null check sits inside the lock, so callers that race here still create just
                // one instance.
                if (sa2.h == null) {
                    sa2.h = sa2(
                        context,
                        "paidv1_id",
                        "paidv1_creation_time",
                        "PaidV1LifecycleImpl",
                    )
                }
                sa2.h
            }
        }

        else -> {
            target as NamedThreadFactory
            Unit
        }
    }
}
