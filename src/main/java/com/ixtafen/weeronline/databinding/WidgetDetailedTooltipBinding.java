/*
 * Binds the widget_detailed_tooltip layout to five child views plus its ConstraintLayout root.
 * inflate creates the tree from the layout and passes it to bind. bind checks background,
 * details_recycler_view, divider, pointer and title_textview in that order and stops at the first
 * missing one, throwing a NullPointerException with its resource name. The pointer field is typed
 * as WolTooltipPointerView, so the layout must place that class under the pointer id.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtafen.weeronline.support.widget.tooltip.detailed.WolTooltipPointerView;

public final class WidgetDetailedTooltipBinding implements ViewBinding {

    /**
     * background and divider are plain View fields, so bind applies no cast to them and accepts
     * any view class under those ids.
     */
    public final View background;

    public final RecyclerView detailsRecyclerView;

    public final View divider;

    public final WolTooltipPointerView pointer;

    public final TextView titleTextview;

    public final ConstraintLayout root;

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public WidgetDetailedTooltipBinding(ConstraintLayout root, View background, RecyclerView detailsRecyclerView, View divider, WolTooltipPointerView pointer, TextView titleTextview) {
        this.root = root;
        this.background=background;
        this.detailsRecyclerView=detailsRecyclerView;
        this.divider=divider;
        this.pointer=pointer;
        this.titleTextview=titleTextview;
    }

    public static WidgetDetailedTooltipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it without
     * a check.
     */
    public static WidgetDetailedTooltipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.widget_detailed_tooltip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetDetailedTooltipBinding bind(View rootView) {
        // id holds the last looked-up view id, so a failed lookup reports that one
        int id = R.id.background;
        View background = ViewBindings.findChildViewById(rootView, id);
        if (background != null) {
            id = R.id.details_recycler_view;
            RecyclerView detailsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (detailsRecyclerView != null) {
                id = R.id.divider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = R.id.pointer;
                    // The cast throws ClassCastException if the layout puts any other view type
                    // under the pointer id.
                    WolTooltipPointerView pointer = (WolTooltipPointerView) ViewBindings.findChildViewById(rootView, id);
                    if (pointer != null) {
                        id = R.id.title_textview;
                        TextView titleTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (titleTextview != null) {
                            // rootView must be a ConstraintLayout for this cast to succeed.
                            return new WidgetDetailedTooltipBinding((ConstraintLayout) rootView, background, detailsRecyclerView, divider, pointer, titleTextview);
                        }
                    }
                }
            }
        }
        // Example: if every view but pointer is present, id still equals R.id.pointer here, so the
        // message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
