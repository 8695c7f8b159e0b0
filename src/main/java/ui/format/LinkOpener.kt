package ui.format

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import browser.openExternally
import kotlin.jvm.internal.Ref
import v.e_2

/** Opens links in an in-app browser, an external browser or another app. */
public object LinkOpener {
    /** Marks the link as failed, shows the error to the user and logs it. */
    private fun handleException(
        isSuccess: Ref.BooleanRef,
        context: Context,
        e: Exception,
    ) {
        // Clearing the flag here is the only way openURL reports failure; the caller reads it
        // after the call.
        isSuccess.element = false
        // ActivityNotFoundException means no installed app can handle the link; every other
        // failure gets the generic message.
        val msg = if (e is ActivityNotFoundException) {
            context.getString(R.string.no_browser_installed)
        } else {
            context.getString(R.string.failed_to_open_link)
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        Log.e("[Purchases]", msg, e)
    }

    /** The general page opener. Returns whether the link could be opened. */
    @JvmStatic
    public fun openURL(
        context: Context,
        url: String,
        method: LinkMethod,
    ): Boolean {
        // A Ref so the error callbacks can flip the result. It starts true, so any method without
        // a branch reports success.
        val isSuccess = Ref.BooleanRef()
        isSuccess.element = true
        when (method) {
            LinkMethod.IN_APP_BROWSER -> {
                val browser = e_2.c_2().a()
                try {
                    browser.a(context, Uri.parse(url))
                } catch (e: ActivityNotFoundException) {
                    handleException(isSuccess, context, e)
                } catch (e: IllegalArgumentException) {
                    handleException(isSuccess, context, e)
                }
            }
            // Both methods hand the URL to openExternally, which reports failures through the
            // callback.
            LinkMethod.EXTERNAL_BROWSER,
            LinkMethod.DEEP_LINK,
            -> context.openExternally(url) { e -> handleException(isSuccess, context, e) }
            else -> {}
        }
        return isSuccess.element
    }
}
