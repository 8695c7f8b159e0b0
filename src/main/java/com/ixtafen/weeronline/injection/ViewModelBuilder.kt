/*
 * Binds ViewModelFactory as ViewModelProvider.Factory, so code that asks for the AndroidX factory
 * type receives the app's ViewModelFactory.
 */
package com.ixtafen.weeronline.injection

import androidx.lifecycle.ViewModelProvider
import com.ixtafen.weeronline.support.app.ViewModelFactory
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelBuilder {

    @Binds
    abstract fun bindsViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory

}
