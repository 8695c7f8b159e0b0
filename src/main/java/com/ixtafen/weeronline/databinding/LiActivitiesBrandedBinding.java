/*
 * Wraps the li_activities_branded layout, whose only required child is a FrameLayout for ads.
 * inflate builds the tree, and bind finds that child and keeps it together with the LinearLayout
 * root.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


@SuppressWarnings("ALL")
public final class LiActivitiesBrandedBinding implements ViewBinding {
    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final LinearLayout rootView;

    public LiActivitiesBrandedBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adViewContainer) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiActivitiesBrandedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached so the returned view is the layout root. When
     * attachToParent is true it is then added to parent, which must not be null in that case.
     */
    @NonNull
    public static LiActivitiesBrandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.li_activities_branded, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single required view, the labeled block is exited early only on success. Otherwise id
     * still holds R.id.ad_view_container and the exception reports that name. The cast requires
     * rootView to be a LinearLayout.
     */
    @NonNull
    public static LiActivitiesBrandedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer != null) {
                return new LiActivitiesBrandedBinding((LinearLayout) rootView, adViewContainer);
            }
            break missingId;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
