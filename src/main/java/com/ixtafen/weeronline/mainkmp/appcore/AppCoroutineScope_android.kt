/*
 * Exposes the coroutine scope tied to the whole process's lifecycle rather than to any single
 * screen.
 */
package com.ixtafen.weeronline.mainkmp.appcore

import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.lifecycleScope

val appCoroutineScope: CoroutineScope
    get() = ProcessLifecycleOwner.get().lifecycleScope
