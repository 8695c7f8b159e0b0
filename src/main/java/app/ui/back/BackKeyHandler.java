/*
 * Turns a released Back key into a click on the container through the supplied listener.
 */
package app.ui.back;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class BackKeyHandler {
    public final ViewGroup container;
    public final View.OnClickListener onBackClickListener;

    public BackKeyHandler(final ViewGroup container, final View.OnClickListener listener) {
        this.container = container;
        this.onBackClickListener = listener;
    }

    /**
     * Returns true when the listener ran and false for a Back release with no listener. It returns
     * null for a null event or for any other key or action, including Back key-down.
     */
    public final Boolean handleBackKey(final KeyEvent event) {
        if (event != null) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                final View.OnClickListener listener = onBackClickListener;
                if (listener != null) {
                    listener.onClick(container);
                    return true;
                } else {
                    return false;
                }
            }
        }
        return null;
    }
}
