/*
 * Holds one displayed toast with its unique id, display duration and dismissal flag.
 */
package com.ixtafen.weeronline.ui.support.toast.state

import com.ixtafen.weeronline.ui.support.toast.model.Toast

internal data class VisibleToast(
    val id: Long,
    val toast: Toast,
    val durationMillis: Long,
    val isDismissing: Boolean = false,
)
