/*
 * Pairs an icon drawable with its background style; success is the icon Toast uses by default.
 */
package com.ixtafen.weeronline.ui.support.toast.model

import androidx.annotation.DrawableRes
import com.ixtafen.weeronline.ui.R

data class ToastIcon(
    @DrawableRes val drawable: Int,
    val background: ToastIconBackground,
) {
    companion object {

        val success = ToastIcon(R.drawable.ic_toast_success, ToastIconBackground.Success)
    }
}
