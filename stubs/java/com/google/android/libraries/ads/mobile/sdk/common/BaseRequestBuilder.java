// Stand-in for Google Mobile Ads next-gen SDK (not served by any registry): request builder; it keeps the targeting it is given.
package com.google.android.libraries.ads.mobile.sdk.common;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseRequestBuilder<T extends BaseRequestBuilder<T>> {
    protected final String adUnitId;
    /**
     * These three values are only stored; the stub's builders never pass them on, unlike the SDK,
     * whose requests carry them.
     */
    protected String publisherProvidedId;
    protected String contentUrl;
    protected Bundle googleExtrasBundle = new Bundle();
    protected final Map<String, String> customTargeting = new LinkedHashMap<>();

    protected BaseRequestBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @SuppressWarnings("unchecked")
    public T setPublisherProvidedId(String publisherProvidedId) {
        this.publisherProvidedId = publisherProvidedId;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setGoogleExtrasBundle(Bundle extras) {
        this.googleExtrasBundle = extras;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T putCustomTargeting(String key, String value) {
        customTargeting.put(key, value);
        return (T) this;
    }
}
