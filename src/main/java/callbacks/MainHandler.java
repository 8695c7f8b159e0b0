package callbacks;

import android.os.Handler;
import android.os.Message;

/**
 * Android Handler that forwards messages whose what code is 0 to the attached PaywallStateHolder.
 */
public final class MainHandler extends Handler {
    public PaywallStateHolder listener;

    @Override
    public final void handleMessage(Message message) {
        // Any other code, or a listener that is still null, is ignored.
        if (message.what == 0) {
            PaywallStateHolder listener = this.listener;
            if (listener != null) {
                listener.onMessage();
            }
        }
    }
}
