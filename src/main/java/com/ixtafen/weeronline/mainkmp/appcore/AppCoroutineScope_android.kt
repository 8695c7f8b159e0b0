package com.ixtafen.weeronline.mainkmp.appcore

import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import scopes.lifecycleScopeOf

/**
 * Read afresh from the process-wide lifecycle owner on each access, not cached.
 */
val appCoroutineScope: CoroutineScope
    get() = lifecycleScopeOf(ProcessLifecycleOwner.get())
