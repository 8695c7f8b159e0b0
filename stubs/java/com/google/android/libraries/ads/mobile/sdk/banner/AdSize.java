// Stand-in for Google Mobile Ads next-gen SDK (not served by any registry): a banner size in dp.
package com.google.android.libraries.ads.mobile.sdk.banner;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
