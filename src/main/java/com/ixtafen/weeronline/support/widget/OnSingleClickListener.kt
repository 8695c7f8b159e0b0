package com.ixtafen.weeronline.support.widget

import android.view.View

/**
 * A class used to handle the single click and block fast click
 */
class OnSingleClickListener(
    private val listener: View.OnClickListener
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    constructor(listener: (View?) -> Unit) : this(View.OnClickListener { listener(it) })

    override fun onClick(v: View?) {
        val clickTime = System.currentTimeMillis()
        // A click counts only 500 ms after the last accepted one. The first click always passes,
        // and dropped clicks never extend the window.
        if (clickTime >= lastClickTime + 500L) {
            lastClickTime = clickTime
            listener.onClick(v)
        }
    }

    companion object
}
