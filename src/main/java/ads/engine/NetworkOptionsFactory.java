/*
 * Static helpers that create a QuicOptions builder. They also forward a traffic tag, or an HTTP
 * cache mode with a maximum size, unchanged to the given android.net.http builders.
 */
package ads.engine;

public final class NetworkOptionsFactory {
    public static android.net.http.QuicOptions.Builder createQuicOptionsBuilder() {
        return new android.net.http.QuicOptions.Builder();
    }

    public static void prepareDefaults() {
    }

    public static void setTrafficTag(android.net.http.BidirectionalStream.Builder builder, int tag) {
        builder.setTrafficStatsTag(tag);
    }

    public static void setHttpCache(android.net.http.HttpEngine.Builder builder, int mode, long maxSize) {
        builder.setEnableHttpCache(mode, maxSize);
    }

    public static void resetDefaults() {
    }
}
