package com.ixtafen.weeronline.databinding;

import viewutil.ViewLookup;

import binding.RootBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtafen.weeronline.AppResources;

/**
 * Binds li_hay_fever_parent: a label, an expand icon and a LinearLayout childrenList next to the
 * shared hay fever container.
 */
@SuppressWarnings("ALL")
public final class LiHayFeverParentBinding implements RootBinding {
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

    @NonNull
    public static LiHayFeverParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.li_hay_fever_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiHayFeverParentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // childrenList is checked first. A layout lacking it reports children_list no matter
            // which other views are missing.
            id = AppResources.ViewIds.children_list;
            LinearLayout childrenList = (LinearLayout) ViewLookup.findChildById(id, rootView);
            if (childrenList != null) {
                // These two IDs are the same ones LiHayFeverChildBinding looks up.
                id = AppResources.ViewIds.hay_fever_container;
                LinearLayout hayFeverContainer = (LinearLayout) ViewLookup.findChildById(id, rootView);
                if (hayFeverContainer != null) {
                    id = AppResources.ViewIds.hay_fever_label;
                    TextView hayFeverLabel = (TextView) ViewLookup.findChildById(id, rootView);
                    if (hayFeverLabel != null) {
                        id = AppResources.ViewIds.list_expand_icon;
                        ImageView listExpandIcon = (ImageView) ViewLookup.findChildById(id, rootView);
                        if (listExpandIcon != null) {
                            // Arguments follow constructor order. The root must be a LinearLayout.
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
