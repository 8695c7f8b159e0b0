package app.ui.lambdas;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Forwards start, resume and stop events to the view model; on stop it passes whether
 * the activity is changing configurations.
 */
public final class CustomerCenterLifecycleObserver implements LifecycleEventObserver {
    public final je.a_2 viewModel;
    public final Activity activity;
    public CustomerCenterLifecycleObserver(je.a_2 viewModel, Activity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Event ordinals: 1 = ON_START, 2 = ON_RESUME, 4 = ON_STOP
        int i = event.ordinal();
        // Ordinals follow the declaration order of Lifecycle.Event. Every other event, including
        // pause and destroy, is ignored.
        if (i == 1) {
            this.viewModel.G2();
        } else if (i == 2) {
            this.viewModel.O2();
        } else if (i == 4) {
            boolean isChangingConfigurations = true;
            Activity activity = this.activity;
            // With a null activity, false is passed on stop.
            if (activity == null || !activity.isChangingConfigurations()) {
                isChangingConfigurations = false;
            }
            this.viewModel.l2(isChangingConfigurations);
        }
    }
}
