/*
 * Getter and setter pair for an Android Context kept by the implementer.
 */
package app.lifecycle;

import android.content.Context;

public interface ContextHolder {
    Context getContext();

    void setContext(Context context);
}
