/*
 * Gathers subscription requests from every data source, drops duplicates, logs the dynamic and
 * static locations, and hands the whole set to the repository in one subscribe call, all on the
 * injected dispatcher.
 */
package com.ixtafen.weeronline.domain.notifications.subscription.usecases

import com.ixtafen.weeronline.domain.Log
import com.ixtafen.weeronline.domain.ioDispatcher
import com.ixtafen.weeronline.domain.notifications.NotificationsRepository
import com.ixtafen.weeronline.domain.notifications.subscription.NotificationSubscriptionDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SubscribeNotificationsUseCase(
    private val subscriptionDataSources: List<NotificationSubscriptionDataSource>,
    private val notificationsRepository: NotificationsRepository,
    private val dispatchers: CoroutineDispatcher = ioDispatcher,
) {
    suspend operator fun invoke() = withContext(dispatchers) {
        // toSet keeps one copy of requests equal in every field, such as the same alert and place
        // coming from two sources that share a dynamic flag.
        val subscriptionRequests = subscriptionDataSources
            .flatMap { source ->
                source.getSubscriptions().flatMap {
                    // Every request takes its source's dynamic flag and a whole-day window from
                    // 00:00 to 23:59.
                    it.toNotificationSubscriptionRequests(source.isDynamic, "00:00", "23:59")
                }
            }
            .toSet()

        val dynamicLocations = subscriptionRequests.filter { it.dynamic }.map { it.location }
        val staticLocations = subscriptionRequests.filter { !it.dynamic }.map { it.location }

        Log.i("Subscribing to ${subscriptionRequests.size} notifications. Dynamic: $dynamicLocations, Static: $staticLocations")

        notificationsRepository.subscribe(subscriptionRequests.toList())
    }

    companion object
}
