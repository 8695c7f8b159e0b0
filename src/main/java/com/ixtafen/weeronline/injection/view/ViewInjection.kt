package com.ixtafen.weeronline.injection.view

import android.view.View
import dagger.android.HasAndroidInjector

object ViewInjection {
    fun inject(view: View) {

        // The view must implement ViewContext, or an IllegalArgumentException is thrown.
        val context =
            (view as? ViewContext) ?: throw IllegalArgumentException("View does not extend ViewContext -- $view")

        // The activity must implement HasViewInjector (or, as MainActivity, inject views through its
        // Dagger injector, where the component registers them), or an IllegalStateException is thrown.
        when (val activity = context.activity) {
            is HasViewInjector -> activity.viewInjector().inject(view)
            is HasAndroidInjector -> activity.androidInjector().inject(view)
            else -> throw IllegalStateException("Activity does not extend HasViewInjector -- ${context.activity}")
        }
    }
}
