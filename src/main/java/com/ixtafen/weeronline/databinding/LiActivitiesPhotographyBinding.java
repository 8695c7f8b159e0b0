/*
 * Binds the li_activities_photography layout: an info container, a FlexboxLayout of reductions and
 * a container around it, under a LinearLayout root. inflate builds the tree and bind fetches all
 * three children in order. A binding is returned only when each child is present.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;

@SuppressWarnings("ALL")
public final class LiActivitiesPhotographyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout photographyInfoContainer;

    /**
     * FlexboxLayout comes from the flexbox library, so that library must be on the classpath for
     * this class to load.
     */
    @NonNull
    public final FlexboxLayout photographyReductions;

    @NonNull
    public final LinearLayout photographyReductionsContainer;

    @NonNull
    public final LinearLayout rootView;

    public LiActivitiesPhotographyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout photographyInfoContainer, @NonNull FlexboxLayout photographyReductions, @NonNull LinearLayout photographyReductionsContainer) {
        this.rootView = rootView;
        this.photographyInfoContainer = photographyInfoContainer;
        this.photographyReductions = photographyReductions;
        this.photographyReductionsContainer = photographyReductionsContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiActivitiesPhotographyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only informs layout params during inflation. The root is added to it afterwards only
     * when attachToParent is true, which makes a non-null parent required in that case.
     */
    @NonNull
    public static LiActivitiesPhotographyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.li_activities_photography, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order is info container, reductions, reductions container, and id holds the one
     * currently looked up. For example, if only photography_reductions_container is missing, the
     * first two lookups succeed and id becomes R.id.photography_reductions_container. The third
     * lookup returns null, and the break leads to an exception naming it.
     */
    @NonNull
    public static LiActivitiesPhotographyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.photography_info_container;
            LinearLayout photographyInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (photographyInfoContainer != null) {
                id = R.id.photography_reductions;
                FlexboxLayout photographyReductions = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
                if (photographyReductions != null) {
                    id = R.id.photography_reductions_container;
                    LinearLayout photographyReductionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (photographyReductionsContainer != null) {
                        return new LiActivitiesPhotographyBinding((LinearLayout) rootView, photographyInfoContainer, photographyReductions, photographyReductionsContainer);
                    }
                }
            }
            break missingId;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
