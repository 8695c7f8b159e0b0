package com.ixtafen.weeronline.injection.view

import android.view.View
import dagger.android.AndroidInjector

/**
 * ViewInjection injects a view through this when the view's activity implements it.
 */
interface HasViewInjector {
    fun viewInjector(): AndroidInjector<View>
}
