package net.dralafen

import net.http.SuspendBlock
import net.io.Collector

// Writes the block into a new collector and closes the block afterwards.
suspend fun useResource(block: SuspendBlock): Collector =
    block.use {
        val collector = Collector()
        // use closes the block even if writeTo throws.
        it.writeTo(collector)
        collector
    }
