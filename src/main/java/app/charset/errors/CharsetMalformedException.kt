package app.charset.errors

import java.nio.charset.MalformedInputException

/**
 * A [MalformedInputException] that reports the given [message].
 */
actual class CharsetMalformedException actual constructor(override val message: String) : MalformedInputException(0)
