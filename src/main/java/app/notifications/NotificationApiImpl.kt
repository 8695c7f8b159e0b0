package app.notifications

import app.animation.MiscLambda

import lambdas.MultiActionLambda

import app.ui4.ActionLambda
import app.ui4.TextDrawOrRequest

import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

import dalvatia.network.notifications.GetSubscriptionsResponse
import dalvatia.network.notifications.NotificationTypesResponseItem
import dalvatia.network.notifications.RegisterDeviceRequestBody
import dalvatia.network.notifications.RegisterDeviceResponse
import dalvatia.network.notifications.SubscribeNotificationRequestBody
import dalvatia.network.notifications.SubscribeNotificationResponse
import dalvatia.network.notifications.TestNotificationResponse
import dalvatia.network.notifications.UpdateDynamicLocationRequestBody
import dalvatia.network.notifications.UpdateDynamicLocationResponse

import io.ktor.client.HttpClient

import kotlin.reflect.typeOf

/**
 * The implementation of [NotificationApi].
 */
internal class NotificationApiImpl(
    _baseUrl: String,
    _httpClient: HttpClient,
    converter: KtorfitConverterHelper,
) : NotificationApi {
    /**
     * Request paths such as "subscriber/..." are appended directly to baseUrl, so it must end with
     * "/".
     */
    val baseUrl: String = _baseUrl
    val httpClient: HttpClient = _httpClient
    val converter: KtorfitConverterHelper = converter

    /**
     * Each call pairs a request-configuring lambda with result type info and hands both to
     * converter. The !! throws NullPointerException if the converter yields null.
     */
    override suspend fun getNotificationTypes(
        affiliateId: String,
        brandId: String,
    ): List<NotificationTypesResponseItem> {
        val _body = TextDrawOrRequest(this, affiliateId, brandId, 1)
        // If typeOf throws, the type argument is null and only the class is passed on.
        val _resultTypeInfo = Wg.a_2(
            List::class, try { typeOf<List<NotificationTypesResponseItem>>() } catch (e: Throwable) { null },
        )
        return converter.a(httpClient, _body, _resultTypeInfo, "")!!
    }

    override suspend fun subscribeNotification(
        subscriptionId: String,
        body: LinkedHashMap<String, List<SubscribeNotificationRequestBody>>?,
    ): SubscribeNotificationResponse {
        // Variant 0 selects the branch of NotificationRequestLambda that builds the subscribe
        // POST. A null body is allowed.
        val _body = NotificationRequestLambda(0, body, this, subscriptionId)
        val _resultTypeInfo = Wg.a_2(
            SubscribeNotificationResponse::class, try { typeOf<SubscribeNotificationResponse>() } catch (e: Throwable) { null },
        )
        return converter.a(httpClient, _body, _resultTypeInfo, "")!!
    }

    override suspend fun getSubscriptions(subscriptionId: String): GetSubscriptionsResponse {
        val _body = ActionLambda(2, this, subscriptionId)
        val _resultTypeInfo = Wg.a_2(
            GetSubscriptionsResponse::class, try { typeOf<GetSubscriptionsResponse>() } catch (e: Throwable) { null },
        )
        return converter.a(httpClient, _body, _resultTypeInfo, "")!!
    }

    override suspend fun updateDynamicLocation(
        subscriptionId: String,
        body: UpdateDynamicLocationRequestBody,
    ): UpdateDynamicLocationResponse {
        val _body = DynamicLocationRequestLambda(body, this, subscriptionId)
        val _resultTypeInfo = Wg.a_2(
            UpdateDynamicLocationResponse::class, try { typeOf<UpdateDynamicLocationResponse>() } catch (e: Throwable) { null },
        )
        return converter.a(httpClient, _body, _resultTypeInfo, "")!!
    }

    override suspend fun testNotification(subscriptionId: String): TestNotificationResponse {
        val _body = MiscLambda(2, this, subscriptionId)
        val _resultTypeInfo = Wg.a_2(
            TestNotificationResponse::class, try { typeOf<TestNotificationResponse>() } catch (e: Throwable) { null },
        )
        return converter.a(httpClient, _body, _resultTypeInfo, "")!!
    }

    override suspend fun registerDevice(body: RegisterDeviceRequestBody): RegisterDeviceResponse {
        val _body = MultiActionLambda(4, body, this)
        val _resultTypeInfo = Wg.a_2(
            RegisterDeviceResponse::class, try { typeOf<RegisterDeviceResponse>() } catch (e: Throwable) { null },
        )
        return converter.a(httpClient, _body, _resultTypeInfo, "")!!
    }
}
