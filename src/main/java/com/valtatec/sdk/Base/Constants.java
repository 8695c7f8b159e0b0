/*
 * Groups fixed identifiers into nested holder classes. The foreground service reads the channel
 * ID, the start and stop action strings and notification ID 101 from ForegroundServiceConstants to
 * build and control its notification.
 */
package com.valtatec.sdk.Base;

public final class Constants {
    private Constants() {
    }

    public static final class GlobalBroadcasts {
    	private GlobalBroadcasts() {
    	}
    }

    public static final class LocalBroadcasts {
    	private LocalBroadcasts() {}
    }

    public static final class ForegroundServiceConstants {
        public static String channelId = "com.valtatec.sdk.foregroundservice";

        public static String actionStartForeground = "com.valtatec.sdk.foregroundservice.action.startforeground";
        public static String actionStopForeground = "com.valtatec.sdk.foregroundservice.action.stopforeground";

        public static int notificationId = 101;
    }

    /**
     * A separate channel ID and notification ID, distinct from those in
     * ForegroundServiceConstants.
     */
    public static final class ForegroundedApiServiceConstants {
        public static String channelId = "com.valtatec.sdk.foregroundapiservice";

        public static int notificationId = 1013;
    }

    public static final class AltBeacon {
    	private AltBeacon() {}
    }
}
