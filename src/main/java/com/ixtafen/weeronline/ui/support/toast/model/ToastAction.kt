/*
 * A toast button made of icon and label resources plus an onClick callback.
 */
package com.ixtafen.weeronline.ui.support.toast.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ixtafen.weeronline.ui.R

data class ToastAction(
    @DrawableRes val icon: Int,
    @StringRes val label: Int,
    val onClick: () -> Unit,
) {

    companion object {

        /**
         * Preset undo button that uses the app's undo icon and string.
         */
        fun undo(onClick: () -> Unit): ToastAction {
            return ToastAction(R.drawable.ic_toast_undo, R.string.undo, onClick)
        }
    }
}
