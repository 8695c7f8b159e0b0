/*
 * Fills the Map<Class<out ListenableWorker>, Provider<ListenableWorkerFactory>> that WorkerFactory
 * reads, with one entry per worker class keyed by WorkerKey and bound to that worker's nested
 * Factory. A new worker needs an entry here, or WorkerFactory returns null for it. Two entries
 * with the same key fail at Dagger compile time.
 */
package com.ixtafen.weeronline.injection

import com.ixtafen.weeronline.pushnotif.NotificationRegisterDeviceWorker
import com.ixtafen.weeronline.pushnotif.ShowPushNotificationWorker
import com.ixtafen.weeronline.pushnotif.SyncNotificationsWorker
import com.ixtafen.weeronline.pushnotif.UpdateDynamicLocationWorker
import com.ixtafen.weeronline.pushnotif.UpdateRainNotificationsWorker
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface WorkerBindingModule {
    @Binds
    @IntoMap
    @WorkerKey(NotificationRegisterDeviceWorker::class)
    fun bindNotificationsRegisterDeviceWorker(factory: NotificationRegisterDeviceWorker.Factory): ListenableWorkerFactory

    @Binds
    @IntoMap
    @WorkerKey(ShowPushNotificationWorker::class)
    fun bindShowPushNotificationWorker(factory: ShowPushNotificationWorker.Factory): ListenableWorkerFactory

    @Binds
    @IntoMap
    @WorkerKey(SyncNotificationsWorker::class)
    fun bindSubscribeNotificationsWorker(factory: SyncNotificationsWorker.Factory): ListenableWorkerFactory

    @Binds
    @IntoMap
    @WorkerKey(UpdateDynamicLocationWorker::class)
    fun bindUpdateDynamicLocationWorker(factory: UpdateDynamicLocationWorker.Factory): ListenableWorkerFactory

    @Binds
    @IntoMap
    @WorkerKey(UpdateRainNotificationsWorker::class)
    fun bindUpdateRainNotificationsWorker(factory: UpdateRainNotificationsWorker.Factory): ListenableWorkerFactory
}
