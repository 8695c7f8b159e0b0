/*
 * Binds the notification sync and rain updater interfaces to implementations built from the
 * application Context. It also assembles the subscription data sources into the subscribe and
 * unsubscribe use cases. The three Context-based bindings are @AppScope, so each is created once
 * per scoped component and shared. The data source providers are unscoped, so Dagger calls them
 * again for every injection. Both use cases receive a GPS source plus a saved-places source, and
 * they differ only in whether the saved-places source carries the plus check.
 */
package com.ixtafen.weeronline.pushnotif.injection

import android.content.Context

import com.ixtafen.weeronline.domain.myplaces.MyPlacesDataSource
import com.ixtafen.weeronline.domain.notifications.DynamicLocationNotificationsSync
import com.ixtafen.weeronline.domain.notifications.NotificationTypesDataSource
import com.ixtafen.weeronline.domain.notifications.NotificationsRepository
import com.ixtafen.weeronline.domain.notifications.NotificationsSync
import com.ixtafen.weeronline.domain.notifications.RainNotificationsUpdater
import com.ixtafen.weeronline.domain.notifications.sources.GpsPlaceSubscriptionDataSource
import com.ixtafen.weeronline.domain.notifications.sources.PlusOnlySubscriptionDataSource
import com.ixtafen.weeronline.domain.notifications.sources.SavedPlacesSubscriptionDataSource
import com.ixtafen.weeronline.domain.notifications.subscription.usecases.SubscribeNotificationsUseCase
import com.ixtafen.weeronline.domain.notifications.subscription.usecases.UnsubscribeAllNotificationsUseCase
import com.ixtafen.weeronline.iap.IAPStatus
import com.ixtafen.weeronline.injection.AppScope
import com.ixtafen.weeronline.pushnotif.WorkManagerDynamicLocationSync
import com.ixtafen.weeronline.pushnotif.WorkManagerNotificationsSync
import com.ixtafen.weeronline.pushnotif.WorkManagerRainNotificationsUpdater

import dagger.Module
import dagger.Provides

@Module
class NotificationsModule {

	/**
	 * Scoped, so every consumer of NotificationsSync within the AppScope component gets the same
	 * instance.
	 */
	@Provides
	@AppScope
	fun provideNotificationsSync(context: Context): NotificationsSync {
		return WorkManagerNotificationsSync(context)
	}

	@Provides
	@AppScope
	fun provideDynamicLocationNotificationsSync(
		context: Context
	): DynamicLocationNotificationsSync {
		return WorkManagerDynamicLocationSync(context)
	}

	@Provides
	@AppScope
	fun provideRainNotificationsUpdater(
		context: Context
	): RainNotificationsUpdater {
		return WorkManagerRainNotificationsUpdater(context)
	}

	/**
	 * Unscoped, so the subscribe and unsubscribe use cases each receive a separately constructed
	 * GpsPlaceSubscriptionDataSource.
	 */
	@Provides
	fun provideGpsPlaceSubscriptionDataSource(
		notificationTypesDataSource: NotificationTypesDataSource,
		myPlacesDataSource: MyPlacesDataSource
	): GpsPlaceSubscriptionDataSource {
		// Named arguments keep the mapping right even though these two parameters are declared in
		// the opposite order from the saved-places provider below.
		return GpsPlaceSubscriptionDataSource(
			myPlaces = myPlacesDataSource,
			notificationTypes = notificationTypesDataSource
		)
	}

	/**
	 * Also unscoped, so the plus-only wrapper and the unsubscribe use case each trigger a fresh
	 * call here.
	 */
	@Provides
	fun provideSavedPlacesSubscriptionDataSource(
		myPlacesDataSource: MyPlacesDataSource,
		notificationTypesDataSource: NotificationTypesDataSource
	): SavedPlacesSubscriptionDataSource {
		return SavedPlacesSubscriptionDataSource(
			myPlaces = myPlacesDataSource,
			notificationTypes = notificationTypesDataSource
		)
	}

	/**
	 * The lambda reads iapStatus.plusEnabled, so the plus status is read each time the wrapper
	 * invokes it, not once when this is provided.
	 */
	@Provides
	fun providePlusOnlyPlaceSubscriptionDataSource(
		dataSource: SavedPlacesSubscriptionDataSource,
		iapStatus: IAPStatus
	): PlusOnlySubscriptionDataSource {
		return PlusOnlySubscriptionDataSource(dataSource) { iapStatus.plusEnabled.value }
	}

	/**
	 * Subscribing uses the PlusOnly wrapper for saved places, so the plus check is passed into this
	 * path.
	 */
	@Provides
	fun provideSubscribeNotificationsUseCase(
		gpsPlaceSubscriptionDataSource: GpsPlaceSubscriptionDataSource,
		savedPlacesSubscriptionDataSource: PlusOnlySubscriptionDataSource,
		notificationsRepository: NotificationsRepository
	): SubscribeNotificationsUseCase {
		// The list holds the GPS source first and the plus-gated saved-places source second.
		return SubscribeNotificationsUseCase(
			subscriptionDataSources = listOf(
				gpsPlaceSubscriptionDataSource,
				savedPlacesSubscriptionDataSource
			),
			notificationsRepository = notificationsRepository
		)
	}

	/**
	 * Unlike subscribing, this takes the unwrapped SavedPlacesSubscriptionDataSource, so
	 * the plus check is never handed to the unsubscribe path.
	 */
	@Provides
	fun provideUnsubscribeNotificationsUseCase(
		gpsPlaceSubscriptionDataSource: GpsPlaceSubscriptionDataSource,
		savedPlacesSubscriptionDataSource: SavedPlacesSubscriptionDataSource,
		notificationsRepository: NotificationsRepository
	): UnsubscribeAllNotificationsUseCase {
		// Here the list pairs the GPS source with the ungated saved-places source, while the
		// repository comes from the same binding as in the subscribe use case.
		return UnsubscribeAllNotificationsUseCase(
			subscriptionDataSources = listOf(
				gpsPlaceSubscriptionDataSource,
				savedPlacesSubscriptionDataSource
			),
			notificationsRepository = notificationsRepository
		)
	}
}
