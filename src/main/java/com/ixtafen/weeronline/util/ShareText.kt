package com.ixtafen.weeronline.util

import android.app.Activity
import android.content.Intent

/** Offers [text] (e.g. an article's link) to the apps that can share plain text. */
fun Activity.shareText(text: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(send, null))
}
