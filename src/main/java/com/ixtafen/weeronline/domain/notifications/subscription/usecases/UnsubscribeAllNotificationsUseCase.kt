/*
 * Empties every data source, then calls the repository's subscribe with an empty list, all on the
 * injected dispatcher.
 */
package com.ixtafen.weeronline.domain.notifications.subscription.usecases

import com.ixtafen.weeronline.domain.Log
import com.ixtafen.weeronline.domain.ioDispatcher
import com.ixtafen.weeronline.domain.notifications.NotificationsRepository
import com.ixtafen.weeronline.domain.notifications.subscription.NotificationSubscriptionDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UnsubscribeAllNotificationsUseCase(
    private val subscriptionDataSources: List<NotificationSubscriptionDataSource>,
    private val notificationsRepository: NotificationsRepository,
    private val dispatchers: CoroutineDispatcher = ioDispatcher,
) {
    suspend operator fun invoke() = withContext(dispatchers) {
        Log.i("Unsubscribing to notifications: empty db and prefs")
        subscriptionDataSources.forEach { it.removeSubscriptions() }

        Log.i("Unsubscribing to notifications: update kmp")
        // An empty list leaves the repository with nothing subscribed; it runs only after every
        // source's removeSubscriptions has returned, so an exception from any source skips this
        // call.
        notificationsRepository.subscribe(emptyList())
    }
}
