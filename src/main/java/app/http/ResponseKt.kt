package app.http

import okhttp3.Response

/**
 * Returns a copy of this response whose body is replaced by a [ReadableBody] that is built
 * without reading the original body.
 */
fun Response.withReadableBody(): Response {
    val builder = c()
    val body = g
    // Only the body is swapped, for one built from body.m() and body.c(). Every other field comes
    // from the builder as is.
    builder.g = ReadableBody(body.m(), body.c())
    return builder.a()
}
