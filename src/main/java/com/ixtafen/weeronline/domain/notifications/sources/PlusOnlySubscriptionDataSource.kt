/*
 * Decorator that forwards every member to the wrapped source by delegation and overrides only
 * getSubscriptions, which it gates on the isPlusEnabled lambda.
 */
package com.ixtafen.weeronline.domain.notifications.sources

import com.ixtafen.weeronline.domain.notifications.subscription.NotificationSubscriptionDataSource
import com.ixtafen.weeronline.domain.notifications.subscription.NotificationSubscriptionRequestMappable

class PlusOnlySubscriptionDataSource(
    private val dataSource: NotificationSubscriptionDataSource,
    private val isPlusEnabled: () -> Boolean,
) : NotificationSubscriptionDataSource by dataSource {

    override suspend fun getSubscriptions(): List<NotificationSubscriptionRequestMappable> {
        // The lambda is evaluated on each call, and false yields an empty list, while
        // removeSubscriptions and isDynamic still pass through.
        if (isPlusEnabled.invoke()) {
            return dataSource.getSubscriptions()
        }
        return emptyList()
    }
}
