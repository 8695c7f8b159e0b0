/*
 * Describes one toast; only type and title are required, and onDismiss does nothing by default.
 */
package com.ixtafen.weeronline.ui.support.toast.model

data class Toast(
    val type: ToastType,
    val title: ToastText,
    val description: ToastText? = null,
    val icon: ToastIcon = ToastIcon.success,
    val action: ToastAction? = null,
    val onDismiss: () -> Unit = {},
)
