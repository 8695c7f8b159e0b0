package com.ixtafen.weeronline.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects values from [flow] while the [Fragment]'s view lifecycle is at least RESUMED.
 *
 * @param action the function to execute for each collected value.
 */
fun <T> Fragment.collectOnResumed(flow: Flow<T>, action: suspend (T) -> Unit) {
    // Must be called once the fragment's view exists, because viewLifecycleOwner throws otherwise.
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection is cancelled below RESUMED and restarted on every resume, so cold flows emit
        // again.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            flow.collect(action)
        }
    }
}
