package com.ixtafen.weeronline.injection

import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.Executors
import org.robolectric.Shadows.shadowOf

/** A fresh WorkManager (its instance is static and outlives a test) that runs work on one background thread. */
fun initTestWorkManager(context: Context, factory: androidx.work.WorkerFactory): WorkManager {
    WorkManagerImpl.getInstance()?.workDatabase?.close()
    listOf("sDefaultInstance", "sDelegatedInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }
    context.deleteDatabase("androidx.work.workdb")
    val background = Executors.newSingleThreadExecutor()
    WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(factory).setExecutor(background).setTaskExecutor(background).setDefaultProcessName(context.packageName).build())
    return WorkManager.getInstance(context)
}

/** Waits (idling the main looper) until every work that [query] returns has finished. */
fun awaitFinished(query: () -> List<WorkInfo>): List<WorkInfo> {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        val infos = query()
        if (infos.all { it.state.isFinished }) return infos
        Thread.sleep(20)
    }
    error("work did not finish")
}
