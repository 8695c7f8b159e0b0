package com.ixtafen.weeronline.data

/**
 * Starts the backend stand-in (stubs/backend/BackendStub.java) on a free port and points the
 * backend setting at it; stop() ends it and clears the setting.
 */
class StandInBackend : AutoCloseable {

    private val process: Process =
        ProcessBuilder("java", "stubs/backend/BackendStub.java", "0", "stubs/backend/data")
            .redirectErrorStream(true)
            .start()

    /** The stand-in's root, e.g. http://127.0.0.1:41234/ (from the line it prints when ready). */
    val url: String = process.inputStream.bufferedReader().readLine()
        ?.let { Regex("http://[^ ]+/").find(it)?.value }
        ?: error("backend stand-in did not start")

    init {
        System.setProperty(BackendSetting.PROPERTY, url)
    }

    override fun close() {
        System.clearProperty(BackendSetting.PROPERTY)
        process.destroy()
        process.waitFor()
    }
}
