/*
 * Creates a new android.util.CloseGuard on each call, sharing no instance.
 */
package app.lifecycle;

import android.util.CloseGuard;

public final class CloseGuardFactory {
    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }
}
