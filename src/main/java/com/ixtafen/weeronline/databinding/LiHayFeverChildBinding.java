/*
 * Gives typed access to the container and label of the li_hay_fever_child layout, rooted at a
 * LinearLayout. inflate creates the layout and bind finds both children, throwing if either is
 * missing.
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
public final class LiHayFeverChildBinding implements ViewBinding {
    @NonNull
    public final LinearLayout hayFeverContainer;

    @NonNull
    public final TextView hayFeverLabel;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Stores the views that bind found. Calling this constructor directly skips the lookups, so
     * the caller is answerable for passing views from the same tree.
     */
    public LiHayFeverChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout hayFeverContainer, @NonNull TextView hayFeverLabel) {
        this.rootView = rootView;
        this.hayFeverContainer = hayFeverContainer;
        this.hayFeverLabel = hayFeverLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiHayFeverChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Detached inflation returns the layout root for bind; attachToParent true then adds it to
     * parent, which must be non-null then.
     */
    @NonNull
    public static LiHayFeverChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.li_hay_fever_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * hay_fever_container is checked before hay_fever_label. Whichever lookup first returns null
     * leaves its id in id, and that name goes into the NullPointerException. rootView must be a
     * LinearLayout.
     */
    @NonNull
    public static LiHayFeverChildBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.hay_fever_container;
            LinearLayout hayFeverContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (hayFeverContainer != null) {
                id = R.id.hay_fever_label;
                TextView hayFeverLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (hayFeverLabel != null) {
                    return new LiHayFeverChildBinding((LinearLayout) rootView, hayFeverContainer, hayFeverLabel);
                }
            }
            break missingId;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
