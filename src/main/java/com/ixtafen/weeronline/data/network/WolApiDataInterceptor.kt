/*
 * Strips API envelopes from response bodies so callers get only the payload. The body is tried as
 * weeronline.data, then as a bare data object, then as winter sports Weeronline.Data, and the
 * first payload found is re-serialised as the new JSON body.
 */
package com.ixtafen.weeronline.data.network

import com.ixtafen.weeronline.data.util.fromJson
import com.ixtafen.weeronline.data.util.toJson
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

internal class WolApiDataInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Passes the response through untouched only when the status is not 200 and the
        // Content-Type lacks application/json.
        if (response.code != 200 && response.header("Content-Type")
                ?.contains("application/json") != true
        )

            return response

        // Reading consumes the one-shot body, so a new body must be set afterwards.
        var data: String? = response.body?.string()
        if (data != null) {
            var dataExtracted: Any? =
                data.fromJson<WeeronlineApiResponse>()?.weeronline?.data ?: kotlin.run {
                    data.fromJson<WeeronlineDataResponse>()?.data
                }

            if (dataExtracted == null) {
                // Winter Sports has a different api
                dataExtracted = data.fromJson<WinterSportApiResponse>()?.Weeronline?.Data
            }

            if (dataExtracted != null)
                data = dataExtracted.toJson() ?: data
        }

        // no body to rewrite
        if (data == null) return response

        val newResponse = response.newBuilder()
        newResponse.body(data.toResponseBody("application/json".toMediaTypeOrNull()))
        return newResponse.build()
    }
}
