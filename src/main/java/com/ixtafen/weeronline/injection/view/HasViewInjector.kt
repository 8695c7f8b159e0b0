package com.ixtafen.weeronline.injection.view

import android.view.View
import dagger.android.AndroidInjector

/**
 * ViewInjection requires the view's activity to implement this, or it throws.
 */
interface HasViewInjector {
    fun viewInjector(): AndroidInjector<View>
}
