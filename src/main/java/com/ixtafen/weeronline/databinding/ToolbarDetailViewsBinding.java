/*
 * Connects the toolbar_detail_views layout to typed fields. The layout has a LinearLayout root
 * holding a GPS icon, a title, and a subtitle inside its own container. inflate() creates the tree
 * detached, optionally adds it to the parent, and calls bind(). bind() looks up the four ids in a
 * fixed order and throws with the resource name of the first one missing.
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


public final class ToolbarDetailViewsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView detailGpsIcon;

    public final TextView detailSubtitle;

    /**
     * Looked up separately from detailSubtitle, so a layout must contain both ids even if one sits
     * inside the other.
     */
    public final LinearLayout detailSubtitleContainer;

    public final TextView detailTitle;

    public ToolbarDetailViewsBinding(LinearLayout rootView,
            ImageView detailGpsIcon, TextView detailSubtitle,
            LinearLayout detailSubtitleContainer, TextView detailTitle) {
        this.rootView = rootView;
        this.detailGpsIcon = detailGpsIcon;
        this.detailSubtitle = detailSubtitle;
        this.detailSubtitleContainer = detailSubtitleContainer;
        this.detailTitle = detailTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ToolbarDetailViewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarDetailViewsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root, and attachment happens through a later addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.toolbar_detail_views, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarDetailViewsBinding bind(View rootView) {
        int id;
        // Each id is assigned before its search, so a break leaves id holding the first missing
        // view. For example, if detail_subtitle is present but detail_subtitle_container is not,
        // the message names detail_subtitle_container and detail_title is not checked.
        missingId: {
            id = R.id.detail_gps_icon;
            ImageView detailGpsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (detailGpsIcon == null) {
                break missingId;
            }

            id = R.id.detail_subtitle;
            TextView detailSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailSubtitle == null) {
                break missingId;
            }

            id = R.id.detail_subtitle_container;
            LinearLayout detailSubtitleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailSubtitleContainer == null) {
                break missingId;
            }

            id = R.id.detail_title;
            TextView detailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailTitle == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The root cast assumes a LinearLayout
            // and throws ClassCastException otherwise.
            return new ToolbarDetailViewsBinding((LinearLayout) rootView, detailGpsIcon,
                    detailSubtitle, detailSubtitleContainer, detailTitle);
        }
        // Turns the numeric id left by the break into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
