package app.notifications

import Hg.T_2
import Hg.l0_2

import dalvatia.network.notifications.UpdateDynamicLocationRequestBody

import kotlin.reflect.typeOf

/**
 * Configures a PUT to "subscriber/<encoded id>/dynamicLocation". The same
 * UpdateDynamicLocationRequestBody type info is registered whether or not body is null.
 */
internal class DynamicLocationRequestLambda internal constructor(
    val body: UpdateDynamicLocationRequestBody?,
    val apiImpl: NotificationApiImpl,
    val subscriptionId: String
) : Function1<Cg.d_2, Unit> {

    /**
     * Configures a PUT request that updates the subscriber's dynamic location.
     */
    override fun invoke(requestBuilder: Cg.d_2) {
        requestBuilder.b = T_2.a_2.a("PUT")

        // The path is appended straight after baseUrl, so baseUrl must end with "/".
        l0_2.b(requestBuilder.a, "${apiImpl.baseUrl}subscriber/${Hg.d_2.f(3, "$subscriptionId")}/dynamicLocation")

        if (body != null) {
            requestBuilder.d = body
            requestBuilder.c(Wg.a_2(
                UpdateDynamicLocationRequestBody::class,
                try { typeOf<UpdateDynamicLocationRequestBody>() } catch (e: Throwable) { null }))
        } else {
            requestBuilder.d = Lg.c_2.a
            requestBuilder.c(Wg.a_2(
                UpdateDynamicLocationRequestBody::class,
                try { typeOf<UpdateDynamicLocationRequestBody>() } catch (e: Throwable) { null }))
        }

        requestBuilder.a().d("Content-Type", "application/json")
    }
}
