package com.ixtafen.weeronline.data

import org.junit.rules.ExternalResource

/**
 * Starts the backend stand-in (stubs/backend/BackendStub.java) on a free port and points the
 * backend setting at it; close() ends it and clears the setting.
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

    /** The stand-in for a test class's tests: `companion object { @ClassRule @JvmField val backend = StandInBackend.Rule() }`. */
    class Rule : ExternalResource() {
        private var backend: StandInBackend? = null
        val url: String get() = backend!!.url

        override fun before() {
            backend = StandInBackend()
        }

        override fun after() {
            backend?.close()
        }
    }
}
