package com.ixtafen.weeronline.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import timber.log.Timber

/** Opens [url] in a Custom Tab inside the app (the browser's tab, styled as part of the app). */
fun Context.openInCustomTab(url: String) = openInCustomTab(this, url)

@JvmName("openInCustomTabFor")
fun openInCustomTab(context: Context, url: String) {
    val intent = CustomTabsIntent.Builder().setShowTitle(true).build()
    // A context outside an activity needs its own task.
    intent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        intent.launchUrl(context, Uri.parse(url))
    } catch (e: ActivityNotFoundException) {
        context.openInExternalBrowser(url)
    }
}

/** Opens [url] in the user's browser app; nothing happens when no app can show it. */
fun Context.openInExternalBrowser(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        Timber.w(e, "No app opens $url")
    }
}
