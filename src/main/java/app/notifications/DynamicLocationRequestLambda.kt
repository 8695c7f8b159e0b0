package app.notifications

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom

import dalvatia.network.notifications.UpdateDynamicLocationRequestBody

/**
 * Configures a PUT to "subscriber/<encoded id>/dynamicLocation"; a null body is sent as no body.
 */
internal class DynamicLocationRequestLambda internal constructor(
    val body: UpdateDynamicLocationRequestBody?,
    val apiImpl: NotificationApiImpl,
    val subscriptionId: String
) : Function1<HttpRequestBuilder, Unit> {

    /**
     * Configures a PUT request that updates the subscriber's dynamic location.
     */
    override fun invoke(requestBuilder: HttpRequestBuilder) {
        requestBuilder.method = HttpMethod.parse("PUT")

        // The path is appended straight after baseUrl, so baseUrl must end with "/".
        requestBuilder.url.takeFrom("${apiImpl.baseUrl}subscriber/${subscriptionId.encodeURLPath()}/dynamicLocation")

        if (body != null) {
            requestBuilder.setBody(body)
        } else {
            requestBuilder.setBody(NullBody)
        }

        requestBuilder.headers.append("Content-Type", "application/json")
    }
}
