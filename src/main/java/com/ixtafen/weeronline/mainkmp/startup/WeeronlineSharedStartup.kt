package com.ixtafen.weeronline.mainkmp.startup

/**
 * Runs the startup tasks in the injected order.
 */
class WeeronlineSharedStartup(private val startupTasks: List<StartupTask>) {
    operator fun invoke() {
        // Tasks run one after another on the caller's thread. An exception stops the remaining
        // tasks.
        startupTasks.forEach { it.invoke() }
    }
}
