/*
 * Runs one of several unrelated deferred jobs, picked by the integer kind given at construction,
 * with first and second as that job's untyped arguments. Each branch casts them to the types it
 * needs, so a kind paired with the wrong arguments fails with a ClassCastException when run. Kinds
 * 0 to 5 are handled explicitly, and any other kind is treated as a traced upload callback.
 */
package app.work

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.os.Trace
import androidx.recyclerview.widget.RecyclerView
import app.builder.ClassRefBuilder
import app.events.EventRetryQueue
import app.indexing.TreeUploader
import app.player.PlayButton
import app.trace.TraceScope
import app.upload.UploadTask
import crash.shield.CrashShield
import com.facebook.internal.z_2
import io.didomi.sdk.nf_2

class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 hands the loaded typeface to the font callback.
            0 -> (first as FontLoader.Callback).onTypefaceLoaded(second as Typeface)
            1 -> {
                // Records which SDK kits are on the classpath and logs when that set changes
                val context = first as Context
                val logger = second as com.facebook.appevents.l_2
                val bundle = Bundle()
                val classNames = arrayOf(
                    "com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share",
                    "com.facebook.places.Places", "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices", "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val keys = arrayOf(
                    "core_lib_included", "login_lib_included", "share_lib_included",
                    "places_lib_included", "messenger_lib_included", "applinks_lib_included",
                    "marketing_lib_included", "gamingservices_lib_included", "all_lib_included",
                    "billing_client_lib_included", "billing_service_lib_included"
                )
                // Bit i is set when classNames[i] loads, so the mask mirrors which of the 11
                // classes are present; for example finding only indices 0 and 9 gives 1 + 512 =
                // 513.
                var bitmask = 0
                for (i in 0 until 11) {
                    val className = classNames[i]
                    val key = keys[i]
                    try {
                        Class.forName(className)
                        bundle.putInt(key, 1)
                        bitmask = bitmask or (1 shl i)
                    } catch (e: ClassNotFoundException) {
                        // kit not present
                    }
                }
                val preferences: SharedPreferences =
                    context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                // Logging happens only when the mask differs from the stored one; the stored
                // default is 0, so a first run that finds no classes logs nothing, and an
                // unchanged set stays silent.
                if (preferences.getInt("kitsBitmask", 0) != bitmask) {
                    preferences.edit().putInt("kitsBitmask", bitmask).apply()
                    logger.g("fb_sdk_initialize", bundle)
                }
            }
            2 -> {
                nf_2.b(first as RecyclerView, second as nf_2)
            }
            3 -> {
                val events = second as List<*>
                val ignoredTypes = EventRetryQueue.ignoredTypes
                val type = first as Int?
                if (type !in ignoredTypes && type in EventRetryQueue.retryTypes) {
                    // Events go back to the front of the pending list at most five times: calls at
                    // counts 0 through 4 re-add them and raise the count to 5, so the next
                    // qualifying call clears the whole list, resets to 0 and drops its own events.
                    if (EventRetryQueue.retryCount >= 5) {
                        EventRetryQueue.pending().clear()
                        EventRetryQueue.retryCount = 0
                    } else {
                        EventRetryQueue.pending().addAll(0, events)
                        EventRetryQueue.retryCount++
                    }
                }
            }
            4 -> {
                val tree = first as String
                val uploader = second as TreeUploader
                // The whole job is skipped while the uploader class is shielded, and any failure
                // inside is reported to CrashShield instead of thrown.
                if (!CrashShield.isShielded(TreeUploader::class.java)) {
                    try {
                        val bytes = tree.toByteArray(Charsets.UTF_8)
                        val digest = z_2.t("MD5", bytes)
                        val accessToken = com.facebook.a_2.b_2.b()
                        // only send when the content differs from the last one sent
                        if (digest == null || digest != uploader.lastDigest) {
                            uploader.send(
                                TreeUploader.RequestFactory.create(tree, accessToken, com.facebook.e_2.b()),
                                digest
                            )
                        }
                    } catch (t: Throwable) {
                        CrashShield.report(TreeUploader::class.java, t)
                    }
                }
            }
            5 -> {
                (first as ClassRefBuilder).attach(second as PlayButton)
            }
            else -> {
                val task = second as UploadTask
                TraceScope.begin("JavaUploadDataSinkBase#executeOnExecutor ${first as String} running callback")
                // the trace section is closed on both the normal and the failing path
                try {
                    task.run()
                } catch (e: Throwable) {
                    // A failure from ending the trace is attached as suppressed, so the task's own
                    // exception is the one rethrown.
                    try {
                        Trace.endSection()
                    } catch (e1: Throwable) {
                        e.addSuppressed(e1)
                    }
                    throw e
                }
                Trace.endSection()
            }
        }
    }
}
