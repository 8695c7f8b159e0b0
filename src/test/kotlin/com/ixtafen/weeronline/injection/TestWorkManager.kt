package com.ixtafen.weeronline.injection

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.Executors
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A fresh WorkManager (its instance is static and outlives a test) that runs work on one background thread, on a device
 * online through a validated network. Its clock runs with the main looper's, so initial delays pass as [awaitFinished]
 * moves that time on.
 */
fun initTestWorkManager(context: Context, factory: androidx.work.WorkerFactory): WorkManager {
    WorkManagerImpl.getInstance()?.workDatabase?.close()
    listOf("sDefaultInstance", "sDelegatedInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }
    context.deleteDatabase("androidx.work.workdb")
    val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    })
    val start = SystemClock.uptimeMillis()
    val background = Executors.newSingleThreadExecutor()
    WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(factory).setExecutor(background).setTaskExecutor(background).setClock { System.currentTimeMillis() + SystemClock.uptimeMillis() - start }.setDefaultProcessName(context.packageName).build())
    return WorkManager.getInstance(context)
}

/** Waits (idling the main looper) until every work that [query] returns has finished. */
fun awaitFinished(query: () -> List<WorkInfo>): List<WorkInfo> = awaitFinished(Duration.ZERO, query)

/** Waits, idling the main looper and moving its time on by [step] each round, until every work that [query] returns has finished. */
fun awaitFinished(step: Duration, query: () -> List<WorkInfo>): List<WorkInfo> {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(step)
        val infos = query()
        if (infos.all { it.state.isFinished }) return infos
        Thread.sleep(20)
    }
    error("work did not finish: ${query().map { it.state }}")
}
