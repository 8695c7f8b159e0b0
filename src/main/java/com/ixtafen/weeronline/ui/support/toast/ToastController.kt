/*
 * Forwards every call to a single VisibleToasts and holds no toast state of its own. Callers use
 * the Toaster methods, while the toasts flow and the id-based calls are internal to the module.
 */
package com.ixtafen.weeronline.ui.support.toast

import android.content.Context
import com.ixtafen.weeronline.ui.support.toast.accessibility.AndroidAccessibilityTimeout
import com.ixtafen.weeronline.ui.support.toast.model.Toast
import com.ixtafen.weeronline.ui.support.toast.model.ToastType
import com.ixtafen.weeronline.ui.support.toast.state.VisibleToast
import com.ixtafen.weeronline.ui.support.toast.state.VisibleToasts
import kotlinx.coroutines.flow.StateFlow

/**
 * The constructor is internal, so code outside the module obtains an instance through create.
 */
class ToastController internal constructor(private val visibleToasts: VisibleToasts) : Toaster {

    internal val toasts: StateFlow<List<VisibleToast>> = visibleToasts.toasts

    override fun show(toast: Toast) = visibleToasts.show(toast)

    internal fun performAction(id: Long) = visibleToasts.performAction(id)

    internal fun timeout(id: Long) = visibleToasts.timeout(id)

    override fun dismiss(type: ToastType) = visibleToasts.dismiss(type)

    internal fun remove(id: Long) = visibleToasts.remove(id)

    companion object {

        // Pairs VisibleToasts with an AndroidAccessibilityTimeout built from the same context.
        fun create(context: Context): ToastController =
            ToastController(VisibleToasts(AndroidAccessibilityTimeout(context)))
    }
}
