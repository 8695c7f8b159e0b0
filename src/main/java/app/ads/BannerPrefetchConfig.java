/*
 * Value object holding a banner prefetch time-to-live and a banner limit. The constructor fixes
 * them at five minutes and eight, and the class compares, hashes and prints by those two fields.
 */
package app.ads;

import app.bridge.StringBuilderHelper;
import app.text.BuilderFinisher;
import app.time.TimeUnitType;
import app.util.TextUtils2;

import kotlin.time.Duration;

public final class BannerPrefetchConfig {
    public final long ttl;
    public final int maxBanners;

    public BannerPrefetchConfig() {
        Duration.a_2 companion = Duration.b;
        // The ttl is a Kotlin Duration stored as its packed long, so it is compared and formatted
        // through Duration helpers rather than read as a plain count.
        long ttl = kotlin.time.a_2.f(5, TimeUnitType.MINUTES);
        this.ttl = ttl;
        this.maxBanners = 8;

        // A positive ttl returns normally; zero or negative falls through and throws with the
        // formatted value in the message.
        if (Duration.c(ttl, 0L) > 0) {
            return;
        }

        String message = TextUtils2.concat("ttl must be positive, was ", Duration.o(ttl));
        throw new IllegalArgumentException(message.toString());
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerPrefetchConfig)) {
            return false;
        }
        final BannerPrefetchConfig that = (BannerPrefetchConfig) other;
        return Duration.d(this.ttl, that.ttl) && this.maxBanners == that.maxBanners;
    }

    public final int hashCode() {
        final Duration.a_2 companion = Duration.b;
        // Computed as ttl's long hash times 31 plus maxBanners' hash, over the same two fields
        // that equals compares.
        return Integer.hashCode(maxBanners) + (Long.hashCode(ttl) * 31);
    }

    public final String toString() {
        final StringBuilder sb = StringBuilderHelper.builderOf("BannerPrefetchConfig(ttl=", Duration.o(ttl), ", maxBanners=");
        return BuilderFinisher.finish(maxBanners, ")", sb);
    }
}
