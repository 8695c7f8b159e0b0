/*
 * Lets WorkManager create workers through Dagger by turning a class name into a bound
 * ListenableWorkerFactory. Returning null leaves creation to WorkManager's default reflection.
 */
package com.ixtafen.weeronline.injection

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider

class WorkerFactory
@Inject
constructor(private val creators: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<ListenableWorkerFactory>>) :
    androidx.work.WorkerFactory() {
        override fun createWorker(
            appContext: Context,
            workerClassName: String,
            params: WorkerParameters,
        ): ListenableWorker? {
            // An unknown name, or a class that is not a ListenableWorker, becomes null.
            val klass = kotlin.runCatching { Class.forName(workerClassName).asSubclass(ListenableWorker::class.java) }.getOrNull()
            if (klass != null) {
                // Tries the exact key first, then the first bound class that is klass or a
                // subclass of it. A base class name therefore resolves to a bound subtype.
                val factoryProvider = creators[klass] ?: creators.entries.firstOrNull { (t, _) -> klass.isAssignableFrom(t) }?.value ?: return null
                return factoryProvider.get().create(appContext, params)
            }
            return null
        }
    }
