package com.ixtafen.weeronline.mainkmp.appcore.lifecycle

import kotlinx.coroutines.flow.FlowCollector

/** Reacts to the app's lifecycle events; collect AppLifecycle.appLifecycleEvent into it. */
interface AppLifecycleListener : FlowCollector<AppLifecycleEvent>
