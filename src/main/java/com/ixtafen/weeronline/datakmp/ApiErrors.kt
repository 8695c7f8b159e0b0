/*
 * Turns failed HTTP responses into an ApiException that carries the status code and any error text
 * decoded from the body. It does this by enabling success checks and rethrowing from the response
 * validator.
 */
package com.ixtafen.weeronline.datakmp

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json

/**
 * Returns null when the body cannot be decoded as an error object, so an unreadable body still
 * yields an ApiException with no error text.
 */
private fun Json.errorOrNull(body: String): String? = try {
    decodeFromString(ApiErrorDto.serializer(), body).error
} catch (e: Throwable) {
    null
}

fun HttpClientConfig<*>.failOnApiError(json: Json) {
    expectSuccess = true
    HttpResponseValidator {
        handleResponseExceptionWithRequest { cause, _ ->
            val responseException = cause as? ResponseException ?: throw cause
            val response = responseException.response ?: throw cause
            val status = response.status.value
            val body = response.bodyAsText()
            val error = json.errorOrNull(body)

            throw ApiException(status = status, error = error, cause = cause)
        }
    }
}
