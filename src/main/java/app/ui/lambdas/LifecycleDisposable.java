/*
 * Undoes one observer registration chosen by kind: 0 passes the CustomerCenterLifecycleObserver to
 * d on the LifecycleOwner's lifecycle, and any other value passes the observer to h on the
 * LiveData.
 */
package app.ui.lambdas;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import j0.E_2;
import u0.b_2;

/** Removes either a lifecycle observer (kind 0) or a LiveData observer on dispose. */
public final class LifecycleDisposable implements E_2 {
    public final int kind;
    public final Object owner;
    public final Object observer;

    public LifecycleDisposable(int kind, Object owner, Object observer) {
        this.kind = kind;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0 -> {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.owner;
                CustomerCenterLifecycleObserver customerCenterLifecycleObserver =
                        (CustomerCenterLifecycleObserver) this.observer;
                lifecycleOwner.getLifecycle().d(customerCenterLifecycleObserver);
            }
            // Every kind other than 0 lands here, so owner must then be a LiveData and observer a
            // b_2, or the casts throw ClassCastException.
            default -> {
                LiveData liveData = (LiveData) this.owner;
                b_2 liveDataObserver = (b_2) this.observer;
                liveData.h(liveDataObserver);
            }
        }
    }
}
