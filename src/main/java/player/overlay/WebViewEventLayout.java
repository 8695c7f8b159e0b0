/*
 * Linear layout holding a WebView reference and clip metadata strings, which registers itself as
 * an event listener on whichever EventBus is assigned through setEventBus.
 */
package player.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.callbacks.PlayerEvent;
import app.listeners.EventBus;
import app.listeners.EventListener2;

import java.util.Map;

/**
 * Layout holding a {@link WebView} that registers itself as a listener on the EventBus.
 */
public final class WebViewEventLayout extends LinearLayout implements EventListener2 {
    public String accountId;
    public String clipId;
    public String channelName;
    public String description;
    public String mediaId;
    public String posterUrl;
    public String sourceUrl;

    public EventBus eventBus;
    public WebView webView;

    public final EventBus getEventBus() { return this.eventBus; }

    public final WebView getWebView() { return this.webView; }

    /**
     * Unregistering from the previous bus first keeps the layout from staying on the old bus;
     * passing null only detaches, and passing the same bus again removes and then re-adds it.
     */
    public final void setEventBus(EventBus eventBus) {
        EventBus eventBus2 = this.eventBus;
        if (eventBus2 != null) eventBus2.removeListener(this);

        this.eventBus = eventBus;
        if (eventBus != null) eventBus.addListener(this);
    }

    public WebViewEventLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onEvent(PlayerEvent event, Map<String, ? extends Object> info) {
    }
}
