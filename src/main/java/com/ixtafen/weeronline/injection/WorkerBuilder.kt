/*
 * Binds the map-backed WorkerFactory to WorkManager's WorkerFactory type.
 */
package com.ixtafen.weeronline.injection

import dagger.Binds
import dagger.Module

@Module
abstract class WorkerBuilder {
    @Binds
    abstract fun bindsWorkerFactory(workerFactory: WorkerFactory): androidx.work.WorkerFactory
}
