/*
 * Four zero-argument actions selected by kind, each using the captured arg only when invoked. They
 * read a cached value, locate a named storage file, test whether a Play Store link resolves, or
 * run a pending position dispatch.
 */
package app.billing

import dramerex.di0
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Trace
import cache.StoreCache
import files.StorageFiles
import positioning.PositionDispatcher

public class DeferredAction2(
    private val kind: Int,
    private val arg: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val cache = arg as StoreCache
                val value = cache.storedValue()
                return value
            }
            1 -> {
                val context = arg as Context
                val i = "google_mobile_ads_shared_settings.pb"
                val result = StorageFiles.fileFor(context, i)
                return result
            }
            2 -> {
                val playStoreLink = "https://play.google.com/d"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(playStoreLink))
                intent.setPackage("com.android.vending")
                // True only when an activity in the store package resolves a VIEW of the link
                // through the package manager taken from the holder.
                val canHandleLink = intent.resolveActivity(
                    (arg as di0).e,
                ) != null
                return canHandleLink
            }
            else -> {
                val region = arg as PositionDispatcher
                // The scheduled marker is cleared before dispatching, and the trace section is
                // closed in finally even if dispatch throws.
                region.scheduled = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    region.dispatch()
                } finally {
                    Trace.endSection()
                }
                return Unit
            }
        }
    }
}
