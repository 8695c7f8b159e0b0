package com.ixtafen.weeronline.mainkmp.appcore.session

import com.ixtafen.weeronline.mainkmp.appcore.lifecycle.AppLifecycle
import com.ixtafen.weeronline.mainkmp.startup.StartupTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Registers an [AppSessionLifecycleListener] so that an application session is being started and ended
 * on [AppLifecycleEvent.OnForeground] and [AppLifecycleEvent.OnBackground] events.
 */
class AppSessionLifecycleStartupTask(
	private val appLifecycleScope: CoroutineScope,
	private val appLifecycle: AppLifecycle,
	private val appSessionLifecycleListener: AppSessionLifecycleListener
) : StartupTask {

	/**
	 * Returns at once; collection keeps running in appLifecycleScope until that scope is
	 * cancelled, so each call adds another collector.
	 */
	override fun invoke() {
		appLifecycleScope.launch {
			appLifecycle.appLifecycleEvent.collect(appSessionLifecycleListener)
		}
	}

}
