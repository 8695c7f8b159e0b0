/*
 * Holds one composable lambda instance, built with a fixed key and tracking off, whose block draws
 * nothing.
 */
package com.ixtafen.weeronline.ui.screens.wintersport

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal val pisteInfoLambda: ComposableLambda = composableLambdaInstance(745273496, false) { _: Composer, _: Int ->
}
