package com.ixtafen.weeronline

import dagger.android.DaggerApplication

/**
 * Injects an object through the application's injector when asked, so a holder made before the
 * graph exists (App keeps one lazily) can inject later.
 */
class DeferredInjector(private val application: DaggerApplication) {
    fun inject(instance: Any) = application.androidInjector().inject(instance)
}
