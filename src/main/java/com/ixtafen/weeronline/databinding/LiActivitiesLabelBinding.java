/*
 * Wraps the li_activities_label layout, a LinearLayout holding one TextView; inflate creates the
 * tree and bind checks for the label and stores it.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


@SuppressWarnings("ALL")
public final class LiActivitiesLabelBinding implements ViewBinding {
    @NonNull
    public final TextView label;

    @NonNull
    public final LinearLayout rootView;

    public LiActivitiesLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiActivitiesLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the layout root, not parent, is returned, then attaches it only when
     * asked. attachToParent true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static LiActivitiesLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.li_activities_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * When label is found the method returns from inside the block, so reaching the break means it
     * was absent. id, still R.id.label, then names it in the thrown message. The LinearLayout cast
     * fails for any other root type.
     */
    @NonNull
    public static LiActivitiesLabelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                return new LiActivitiesLabelBinding((LinearLayout) rootView, label);
            }
            break missingId;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
