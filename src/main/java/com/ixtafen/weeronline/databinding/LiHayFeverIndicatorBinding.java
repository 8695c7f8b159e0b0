/*
 * Binds the li_hay_fever_indicator layout, a FrameLayout root around one HealthIndicatorView;
 * inflate builds it and bind looks that view up.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtafen.weeronline.support.widget.HealthIndicatorView;

@SuppressWarnings("ALL")
public final class LiHayFeverIndicatorBinding implements ViewBinding {
    /**
     * bind casts the found view to HealthIndicatorView, so a layout that gives this id to another
     * view type throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final HealthIndicatorView healthIndicator;

    @NonNull
    public final FrameLayout rootView;

    public LiHayFeverIndicatorBinding(@NonNull FrameLayout rootView, @NonNull HealthIndicatorView healthIndicator) {
        this.rootView = rootView;
        this.healthIndicator = healthIndicator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiHayFeverIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached so bind gets the layout root. It is added to parent only
     * when attachToParent is true, and parent must then be non-null.
     */
    @NonNull
    public static LiHayFeverIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.li_hay_fever_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing health_indicator leaves id at its value and the exception names it. The root must
     * be a FrameLayout, not the LinearLayout most other bindings here expect.
     */
    @NonNull
    public static LiHayFeverIndicatorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.health_indicator;
            HealthIndicatorView healthIndicator = (HealthIndicatorView) ViewBindings.findChildViewById(rootView, id);
            if (healthIndicator != null) {
                return new LiHayFeverIndicatorBinding((FrameLayout) rootView, healthIndicator);
            }
            break missingId;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
