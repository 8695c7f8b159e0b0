package player.overlay;

import android.webkit.ValueCallback;

/**
 * No-op callback that ignores the received string.
 */
public final class StringValueCallback implements ValueCallback<String> {
    /**
     * Holds no state, so one instance can serve any number of calls.
     */
    public StringValueCallback() {}

    @Override
    public void onReceiveValue(String value) {
        // The received value is ignored
    }
}
