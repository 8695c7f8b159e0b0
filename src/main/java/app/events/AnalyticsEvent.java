/*
 * Groups eleven event classes under one interface that extends h_2.
 */
package app.events;

import com.revenuecat.purchases.common.events.h_2;

public interface AnalyticsEvent extends h_2 {
    /**
     * Each event class is final with no fields or equals override, so an event carries no data
     * beyond its class.
     */
    final class ItemOfInterestEvent implements AnalyticsEvent {}

    final class NewsArticleRelatedEvent implements AnalyticsEvent {}

    final class PrecipitationTypeEvent implements AnalyticsEvent {}

    final class DirectNewsEvent implements AnalyticsEvent {}

    final class NearbyEvent implements AnalyticsEvent {}

    final class RadiusBehaviourEvent implements AnalyticsEvent {}

    final class SatelliteRegionalEvent implements AnalyticsEvent {}

    final class ScreenViewEvent implements AnalyticsEvent {}

    final class GetWidgetEvent implements AnalyticsEvent {}

    final class AppUpdateEvent implements AnalyticsEvent {}

    final class FavouriteExportEvent implements AnalyticsEvent {}
}
