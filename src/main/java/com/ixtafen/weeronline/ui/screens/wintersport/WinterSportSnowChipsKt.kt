package com.ixtafen.weeronline.ui.screens.wintersport

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Emits no UI; the composer and change flags are ignored.
 */
internal val snowChipsLambda: ComposableLambda = composableLambdaInstance(
    1130009784,
    false
) { _: Composer, _: Int ->
}
