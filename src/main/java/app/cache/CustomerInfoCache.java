/*
 * Holds one customer-info value together with a volatile last-update time, initially null, and the
 * source it was built from.
 */
package app.cache;

import app.util7.AppUtils;

import java.util.Date;

public final class CustomerInfoCache<T> {
    public com.revenuecat.purchases.g_2 customerInfo;
    public volatile Date lastUpdated = null;
    public final AppUtils source;

    public CustomerInfoCache(AppUtils source) {
        this.source = source;
    }
}
