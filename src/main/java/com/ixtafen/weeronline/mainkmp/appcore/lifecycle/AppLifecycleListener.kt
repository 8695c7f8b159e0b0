package com.ixtafen.weeronline.mainkmp.appcore.lifecycle

import kotlinx.coroutines.flow.FlowCollector

/**
 * Values arrive as Any, so implementations check the type themselves.
 */
interface AppLifecycleListener : FlowCollector<Any> {
    override suspend fun emit(value: Any)
}
