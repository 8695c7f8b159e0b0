package com.ixtafen.weeronline.injection.view

import android.view.View

object ViewInjection {
    fun inject(view: View) {

        // The view must implement ViewContext, or an IllegalArgumentException is thrown.
        val context =
            (view as? ViewContext) ?: throw IllegalArgumentException("View does not extend ViewContext -- $view")

        // The activity must implement HasViewInjector, or an IllegalStateException is thrown.
        when (val activity = context.activity) {
            is HasViewInjector -> activity.viewInjector().inject(view)
            else -> throw IllegalStateException("Activity does not extend HasViewInjector -- ${context.activity}")
        }
    }
}
