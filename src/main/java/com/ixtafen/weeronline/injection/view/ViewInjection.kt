package com.ixtafen.weeronline.injection.view

import android.view.View
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

object ViewInjection {
    @Suppress("UNCHECKED_CAST")
    fun inject(view: View) {

        // The view must implement ViewContext, or an IllegalArgumentException is thrown.
        val context =
            (view as? ViewContext) ?: throw IllegalArgumentException("View does not extend ViewContext -- $view")

        // The activity injects the view through its HasViewInjector, else (as MainActivity) through its
        // Dagger injector, where maybeInject leaves a view that the host registers no injector for as it
        // is. A view without an activity, or whose activity has neither (a bare test host), is left as it is.
        when (val activity = runCatching { context.activity }.getOrNull()) {
            is HasViewInjector -> activity.viewInjector().inject(view)
            is HasAndroidInjector -> (activity.androidInjector() as? DispatchingAndroidInjector<Any>)?.maybeInject(view)
                ?: activity.androidInjector().inject(view)
            else -> Unit
        }
    }
}
