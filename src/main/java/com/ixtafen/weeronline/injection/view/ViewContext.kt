package com.ixtafen.weeronline.injection.view

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

/**
 * A view that ViewInjection can inject: it finds its activity by unwrapping its context.
 */
interface ViewContext {
    val activity: Activity
        get() {
            var context = (this as View).context
            while (context is ContextWrapper) {
                if (context is Activity) return context
                context = context.baseContext
            }
            throw IllegalStateException("View is not attached to an activity -- $this")
        }
}
