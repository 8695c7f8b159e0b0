package com.ixtafen.weeronline.ui.support.toast.model

/**
 * The kind of circle drawn behind a toast's icon; ToastColors gives its colour.
 */
enum class ToastIconBackground {
    Success,
}
