package com.ixtafen.weeronline.injection.view

import android.view.View
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import lf.a_2

/**
 * Views of this activity can be injected through ViewInjection, because it implements
 * HasViewInjector.
 */
abstract class DaggerActivityWithView : a_2(), HasViewInjector {
    @Inject
    lateinit var viewInjector: DispatchingAndroidInjector<View>

    /**
     * viewInjector is lateinit, so calling this before member injection throws
     * UninitializedPropertyAccessException.
     */
    override fun viewInjector(): AndroidInjector<View> {
        return viewInjector
    }
}
