/*
 * Linear layout holding one ImageView with a generated id in its top-right corner; setting a url
 * stores it and starts an ImageLoadTask that targets that image view.
 */
package player.overlay;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Layout showing the image loaded from the set URL.
 */
public final class UrlImageLayout extends LinearLayout {
    public String url;

    public final ImageView thumbnailView;

    public UrlImageLayout(Context context) {
        super(context,null,0);
        this.thumbnailView = new ImageView(this.getContext());
        // This padding is in raw pixels, not scaled by density, so it looks smaller on denser
        // screens.
        this.setPadding(32,32,32,32);
        this.setVerticalGravity(Gravity.TOP);
        this.setHorizontalGravity(Gravity.RIGHT);
        this.thumbnailView.setId(View.generateViewId());
        this.addView(this.thumbnailView);
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
        // Each call starts a new load, even when the url is unchanged.
        new ImageLoadTask(this.thumbnailView).execute(url);
    }
}
