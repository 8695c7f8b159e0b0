/*
 * Declares Dagger multibound maps of view injector factories, which may be empty, so they can be
 * injected even when nothing is bound.
 */
package com.ixtafen.weeronline.injection.view

import android.view.View

import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.Multibinds

import kotlin.reflect.KClass

@Suppress("UnnecessaryAbstractClass")
@Module
abstract class ViewInjectionModule {
    /**
     * Keyed by view class, as ViewKey supplies.
     */
    @Multibinds
    abstract fun viewInjectorFactories(): Map<KClass<out View>, AndroidInjector.Factory<out View>>

    @Multibinds
    abstract fun viewInjectorFactoriesWithStringKeys(): Map<String, AndroidInjector.Factory<out View>>
}
