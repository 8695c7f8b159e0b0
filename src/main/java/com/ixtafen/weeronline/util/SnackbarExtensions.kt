/*
 * Shows a Snackbar anchored to this view, with its background and message text colored from app
 * color resources.
 */
package com.ixtafen.weeronline.util

import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.ixtafen.weeronline.R

fun View.showSnackbarMessage(message: String, length: Int = Snackbar.LENGTH_LONG) {
    val snackbar = Snackbar.make(this, message, length)

    snackbar.view.setBackgroundColor(context.getColor(R.color.snackbar_background))

    val colorAccent = context.getColor(R.color.snackbar_text_color)
    // If the text view is not found, the message keeps its default color.
    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.setTextColor(colorAccent)

    snackbar.show()
}
