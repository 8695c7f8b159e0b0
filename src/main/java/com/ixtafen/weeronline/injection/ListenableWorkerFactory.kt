/*
 * Each worker's Factory implements create, building the worker from injected dependencies plus
 * WorkManager's context and parameters.
 */
package com.ixtafen.weeronline.injection

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * For injecting worker classes with dependencies
 */
interface ListenableWorkerFactory {
    fun create(
        appContext: Context,
        params: WorkerParameters,
    ): ListenableWorker
}
