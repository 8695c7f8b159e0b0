/*
 * A single shared DisposableHandle whose dispose does nothing, for callers that must return a
 * handle when there is nothing to release. Any two NonDisposableHandle objects compare equal, and
 * all share one fixed hash code, so equals and hashCode agree.
 */
package util.coroutines;

import coroutines.internal.DisposableHandle;

public final class NonDisposableHandle implements DisposableHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {}

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NonDisposableHandle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 207988788;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
