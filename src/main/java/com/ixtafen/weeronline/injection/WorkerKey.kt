/*
 * Map key for worker bindings; runtime retention and MapKey let Dagger read value as the class.
 */
package com.ixtafen.weeronline.injection

import androidx.work.ListenableWorker
import dagger.MapKey
import kotlin.reflect.KClass

@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class WorkerKey(val value: KClass<out ListenableWorker>)
