/*
 * Same view-injector hookup as DaggerActivityWithView, but built on DaggerAppCompatActivity for
 * AppCompat-based screens.
 */
package com.ixtafen.weeronline.injection.view

import android.view.View
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import dagger.android.support.DaggerAppCompatActivity

abstract class DaggerAppCompatActivityWithView : DaggerAppCompatActivity(), HasViewInjector {
    @Inject
    lateinit var viewInjector: DispatchingAndroidInjector<View>

    /**
     * Returns the injected field itself, so calling it before the activity is injected throws.
     */
    override fun viewInjector(): AndroidInjector<View> {
        return viewInjector
    }

}
