/*
 * Gives access to app lifecycle events through a flow that several collectors can share.
 */
package com.ixtafen.weeronline.mainkmp.appcore.lifecycle

import kotlinx.coroutines.flow.SharedFlow

interface AppLifecycle {
    val appLifecycleEvent: SharedFlow<AppLifecycleEvent>
}
