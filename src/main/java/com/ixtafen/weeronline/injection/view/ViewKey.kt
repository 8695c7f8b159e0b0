package com.ixtafen.weeronline.injection.view

import android.view.View

import dagger.MapKey

import kotlin.reflect.KClass

/**
 * [MapKey] for binding view [dagger.android.AndroidInjector.Factory] instances to a view type.
 */
@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewKey(val value: KClass<out View>)
