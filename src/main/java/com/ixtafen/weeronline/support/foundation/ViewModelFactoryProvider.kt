/*
 * Composition local carrying the ViewModel factory; reading it with no provider above throws an
 * IllegalStateException.
 */
package com.ixtafen.weeronline.support.foundation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.ViewModelProvider

val LocalViewModelFactory: ProvidableCompositionLocal<ViewModelProvider.Factory> = staticCompositionLocalOf {
    error("No ViewModelProvider.Factory provided")
}
