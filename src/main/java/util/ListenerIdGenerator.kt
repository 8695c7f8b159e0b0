package util

import java.util.UUID

/** Ids of __tcfapi event listeners, unique within the process. */
object ListenerIdGenerator {
    fun generate(): String = UUID.randomUUID().toString()
}
