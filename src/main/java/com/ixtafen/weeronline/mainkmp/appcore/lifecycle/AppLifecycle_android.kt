/*
 * Builds the Android AppLifecycle on the process lifecycle, passing the given scope and logger
 * through.
 */
package com.ixtafen.weeronline.mainkmp.appcore.lifecycle

import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineScope

fun AppLifecycle(
    lifecycleScope: CoroutineScope,
    logger: Logger,
): AppLifecycle = AndroidAppLifecycle(lifecycleScope = lifecycleScope, logger = logger)
