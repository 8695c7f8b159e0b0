/*
 * Public contract for showing a toast and for dismissing toasts by their type.
 */
package com.ixtafen.weeronline.ui.support.toast

import com.ixtafen.weeronline.ui.support.toast.model.Toast
import com.ixtafen.weeronline.ui.support.toast.model.ToastType

interface Toaster {

    fun show(toast: Toast)

    fun dismiss(type: ToastType)
}
