package com.ixtafen.weeronline.mainkmp.startup

/**
 * A single startup sub-task.
 */
interface StartupTask {
    /**
     * Called synchronously, once per startup run, in list order.
     */
    operator fun invoke()
}
