package net.dralafen

import net.http.Headers
import net.http.Response2
import net.http.ResponseInterceptor

class CacheRevalidator : ResponseInterceptor {
    override fun createState(response: Response2): ResponseInterceptor.RequestState = ResponseInterceptor.RequestState(response)

    override fun intercept(original: Response2?, revalidation: Response2): ResponseInterceptor.InterceptResult {
        // A 304 with a cached original becomes a merged response; anything else falls through
        // unchanged.
        if (revalidation.statusCode == 304 && original != null) {
            // Keep the cached headers and let the revalidation's headers (lower-cased keys) override them.
            val mergedHeaders =
                Headers(
                    original.headers.data
                        .toMutableMap()
                        .mapValues { it.value.toMutableList() }
                        .toMutableMap()
                        .apply {
                            // Cached keys keep their case, so any cached key matching regardless
                            // of case is removed before the lower-case key is set.
                            revalidation.headers.data.forEach { (k, v) ->
                                keys.removeAll { it.equals(k, ignoreCase = true) }
                                this[k.lowercase()] = v.toMutableList()
                            }
                        }
                        .toMap(),
                )

            // A 304 has no body of its own, so the cached body is kept and the revalidation's status
            // and timings are kept.
            return ResponseInterceptor.InterceptResult(
                response =
                    Response2(
                        statusCode = revalidation.statusCode,
                        sentRequestAtMillis = revalidation.sentRequestAtMillis,
                        receivedResponseAtMillis = revalidation.receivedResponseAtMillis,
                        headers = mergedHeaders,
                        body = original.body,
                        delegate = revalidation.delegate,
                    ),
            )
        } else {
            return ResponseInterceptor.InterceptResult(response = revalidation)
        }
    }
}
