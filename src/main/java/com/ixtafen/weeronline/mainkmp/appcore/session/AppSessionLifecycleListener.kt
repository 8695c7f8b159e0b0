package com.ixtafen.weeronline.mainkmp.appcore.session

import com.ixtafen.weeronline.mainkmp.appcore.lifecycle.AppLifecycleEvent
import com.ixtafen.weeronline.mainkmp.appcore.lifecycle.AppLifecycleListener

/**
 * Listener that starts and ends an application session on [AppLifecycleEvent.OnForeground] and
 * [AppLifecycleEvent.OnBackground] events.
 */
class AppSessionLifecycleListener(
	private val appSessionInfo: AppSessionInfo
) : AppLifecycleListener {

	/**
	 * Each event maps straight to a session call; a repeated OnForeground restarts the session
	 * because startSession overwrites the start time.
	 */
	override suspend fun emit(value: AppLifecycleEvent) {
		when (value) {
			AppLifecycleEvent.OnForeground -> appSessionInfo.startSession()
			AppLifecycleEvent.OnBackground -> appSessionInfo.endSession()
		}
	}
}
