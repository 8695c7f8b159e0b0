/*
 * Implements each NotificationApi call by building a request-configuration block and handing it,
 * with a TypeData descriptor of the expected result, to converter.suspendRequest, which performs
 * the call and returns the converted result. URLs are joined by plain concatenation of baseUrl and
 * a relative path, so baseUrl has to end with a slash. Any subscriptionId goes through
 * encodeURLPath before it enters the path. Every request sets Content-Type to application/json,
 * including those without a body. The only state is the three constructor values, so calls can be
 * made in any order.
 */
package app.notifications

import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

import dalvatia.network.notifications.NotificationTypesResponseItem
import dalvatia.network.notifications.RegisterDeviceRequestBody
import dalvatia.network.notifications.RegisterDeviceResponse
import dalvatia.network.notifications.SubscribeNotificationRequestBody
import dalvatia.network.notifications.SubscribeNotificationResponse
import dalvatia.network.notifications.TestNotificationResponse
import dalvatia.network.notifications.UpdateDynamicLocationRequestBody
import dalvatia.network.notifications.UpdateDynamicLocationResponse

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo

/**
 * The implementation of [NotificationApi].
 */
internal class NotificationApiImpl(
    _baseUrl: String,
    _httpClient: HttpClient,
    converter: KtorfitConverterHelper,
) : NotificationApi {
    /**
     * Kept public because DynamicLocationRequestLambda reads it when it builds its URL.
     */
    val baseUrl: String = _baseUrl
    val httpClient: HttpClient = _httpClient
    val converter: KtorfitConverterHelper = converter

    /**
     * affiliateId is sent as the language query parameter and brandId as app, so affiliateId "de"
     * and brandId "x" give notification/types?language=de&app=x.
     */
    override suspend fun getNotificationTypes(
        affiliateId: String,
        brandId: String,
    ): List<NotificationTypesResponseItem> {
        val _body: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("GET")
            url.takeFrom(baseUrl + "notification/types")
            parameter("language", affiliateId)
            parameter("app", brandId)
            headers.append("Content-Type", "application/json")
        }
        // The full List<NotificationTypesResponseItem> type info goes along with the raw List name
        // so that the converter can see the element type.
        val _resultTypeInfo = TypeData.createTypeData("kotlin.collections.List", typeInfo<List<NotificationTypesResponseItem>>())
        // A null from the converter becomes a NullPointerException here instead of a null result;
        // every method below does the same.
        return converter.suspendRequest(_resultTypeInfo, _body)!!
    }

    override suspend fun subscribeNotification(
        subscriptionId: String,
        body: LinkedHashMap<String, List<SubscribeNotificationRequestBody>>?,
    ): SubscribeNotificationResponse {
        // The subscribe POST (NotificationRequestLambda's variant 0). A null body is allowed.
        val _body: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("POST")
            url.takeFrom(baseUrl + "subscriber/" + subscriptionId.encodeURLPath() + "/subscriptions")
            headers.append("Content-Type", "application/json")
            setBody(body)
        }
        val _resultTypeInfo = TypeData.createTypeData("dalvatia.network.notifications.SubscribeNotificationResponse", typeInfo<SubscribeNotificationResponse>())
        return converter.suspendRequest(_resultTypeInfo, _body)!!
    }

    /**
     * Uses the same path as subscribeNotification; only the GET method and the missing body set it
     * apart.
     */
    override suspend fun getSubscriptions(subscriptionId: String): GetSubscriptionsResponse {
        val _body: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("GET")
            url.takeFrom(baseUrl + "subscriber/" + subscriptionId.encodeURLPath() + "/subscriptions")
            headers.append("Content-Type", "application/json")
        }
        val _resultTypeInfo = TypeData.createTypeData("app.notifications.GetSubscriptionsResponse", typeInfo<GetSubscriptionsResponse>())
        return converter.suspendRequest(_resultTypeInfo, _body)!!
    }

    override suspend fun updateDynamicLocation(
        subscriptionId: String,
        body: UpdateDynamicLocationRequestBody,
    ): UpdateDynamicLocationResponse {
        // Passing this lets the lambda read baseUrl when it runs; body is non-null here, so this
        // call never reaches the lambda's NullBody branch.
        val _body = DynamicLocationRequestLambda(body, this, subscriptionId)
        val _resultTypeInfo = TypeData.createTypeData("dalvatia.network.notifications.UpdateDynamicLocationResponse", typeInfo<UpdateDynamicLocationResponse>())
        return converter.suspendRequest(_resultTypeInfo, _body)!!
    }

    /**
     * encodeURLPath turns a subscriptionId of "a b" into a%20b, so the request goes to
     * subscriber/a%20b/testnotification, as a POST with no body.
     */
    override suspend fun testNotification(subscriptionId: String): TestNotificationResponse {
        val _body: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("POST")
            url.takeFrom(baseUrl + "subscriber/" + subscriptionId.encodeURLPath() + "/testnotification")
            headers.append("Content-Type", "application/json")
        }
        val _resultTypeInfo = TypeData.createTypeData("dalvatia.network.notifications.TestNotificationResponse", typeInfo<TestNotificationResponse>())
        return converter.suspendRequest(_resultTypeInfo, _body)!!
    }

    /**
     * This is the only call whose path carries no subscriptionId; the body alone identifies the
     * device.
     */
    override suspend fun registerDevice(body: RegisterDeviceRequestBody): RegisterDeviceResponse {
        val _body: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("POST")
            url.takeFrom(baseUrl + "subscriber")
            headers.append("Content-Type", "application/json")
            setBody(body)
        }
        val _resultTypeInfo = TypeData.createTypeData("dalvatia.network.notifications.RegisterDeviceResponse", typeInfo<RegisterDeviceResponse>())
        return converter.suspendRequest(_resultTypeInfo, _body)!!
    }
}
