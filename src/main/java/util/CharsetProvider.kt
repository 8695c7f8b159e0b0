package util

import java.nio.charset.Charset

/** The encoding of the privacy manager's configuration files. */
object CharsetProvider {
    fun charset(): Charset = Charsets.UTF_8
}

/** Appends "name=value; " (a toString helper). */
fun StringBuilder.appendNamed(name: String, value: Any?): StringBuilder = append(name).append('=').append(value).append("; ")

/** Appends "name: value; " for longer values such as lists. */
fun StringBuilder.appendAll(name: String, value: Any?): StringBuilder = append(name).append(": ").append(value).append("; ")
