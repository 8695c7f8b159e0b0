/*
 * Binds the li_hay_fever_parent layout: a children list, a container with a label, and an expand
 * icon, under a LinearLayout root. inflate builds the tree and hands the root to bind. bind looks
 * up the four children in turn and builds the binding only when all exist. hay_fever_container and
 * hay_fever_label use the same ids as the fields of LiHayFeverChildBinding.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


@SuppressWarnings("ALL")
public final class LiHayFeverParentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout childrenList;

    @NonNull
    public final LinearLayout hayFeverContainer;

    @NonNull
    public final TextView hayFeverLabel;

    @NonNull
    public final ImageView listExpandIcon;

    @NonNull
    public final LinearLayout rootView;

    public LiHayFeverParentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout childrenList, @NonNull LinearLayout hayFeverContainer, @NonNull TextView hayFeverLabel, @NonNull ImageView listExpandIcon) {
        this.rootView = rootView;
        this.childrenList = childrenList;
        this.hayFeverContainer = hayFeverContainer;
        this.hayFeverLabel = hayFeverLabel;
        this.listExpandIcon = listExpandIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiHayFeverParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent without attaching lets the inflater size the root for parent yet return the
     * layout root. attachToParent true adds the root afterwards and requires parent to be
     * non-null.
     */
    @NonNull
    public static LiHayFeverParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.li_hay_fever_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is children_list, hay_fever_container, hay_fever_label, list_expand_icon.
     * For example, if the label is missing, the first two lookups succeed and id becomes
     * R.id.hay_fever_label. That lookup returns null, the icon is never searched, and the
     * exception names hay_fever_label.
     */
    @NonNull
    public static LiHayFeverParentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.children_list;
            LinearLayout childrenList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (childrenList != null) {
                id = R.id.hay_fever_container;
                LinearLayout hayFeverContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (hayFeverContainer != null) {
                    id = R.id.hay_fever_label;
                    TextView hayFeverLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (hayFeverLabel != null) {
                        id = R.id.list_expand_icon;
                        ImageView listExpandIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (listExpandIcon != null) {
                            return new LiHayFeverParentBinding((LinearLayout) rootView, childrenList, hayFeverContainer, hayFeverLabel, listExpandIcon);
                        }
                    }
                }
            }
            break missingId;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
