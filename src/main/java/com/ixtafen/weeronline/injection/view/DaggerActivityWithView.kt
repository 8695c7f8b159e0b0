/*
 * Lets a DaggerActivity hand its Dagger-injected view injector to views through HasViewInjector.
 */
package com.ixtafen.weeronline.injection.view

import android.view.View
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import dagger.android.DaggerActivity

abstract class DaggerActivityWithView : DaggerActivity(), HasViewInjector {
    /**
     * Set by Dagger when the activity is injected; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewInjector: DispatchingAndroidInjector<View>

    override fun viewInjector(): AndroidInjector<View> {
        return viewInjector
    }
}
