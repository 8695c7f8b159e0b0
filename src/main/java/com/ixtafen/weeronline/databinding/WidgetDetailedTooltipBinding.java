package com.ixtafen.weeronline.databinding;

import C8.c_2;

import R4.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtafen.weeronline.AppResources;
import com.ixtafen.weeronline.support.widget.tooltip.detailed.WolTooltipPointerView;

/**
 * Binding for the detailed tooltip layout under a ConstraintLayout root. All five child views are
 * required.
 */
public final class WidgetDetailedTooltipBinding implements a_2 {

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

    public static WidgetDetailedTooltipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(AppResources.layout.widget_detailed_tooltip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is background, details list, divider, pointer, title. The first one missing is
     * the one named in the NullPointerException.
     */
    public static WidgetDetailedTooltipBinding bind(View rootView) {
        // id holds the last looked-up view id, so a failed lookup reports that one
        int id = AppResources.ViewIds.background;
        // background and divider are kept as plain View, so any view class under those ids is
        // accepted without a cast.
        View background = c_2.l(id, rootView);
        if (background != null) {
            id = AppResources.ViewIds.details_recycler_view;
            RecyclerView detailsRecyclerView = (RecyclerView) c_2.l(id, rootView);
            if (detailsRecyclerView != null) {
                id = AppResources.ViewIds.divider;
                View divider = c_2.l(id, rootView);
                if (divider != null) {
                    id = AppResources.ViewIds.pointer;
                    WolTooltipPointerView pointer = (WolTooltipPointerView) c_2.l(id, rootView);
                    if (pointer != null) {
                        id = AppResources.ViewIds.title_textview;
                        TextView titleTextview = (TextView) c_2.l(id, rootView);
                        if (titleTextview != null) {
                            // The ConstraintLayout cast runs only after all five children are
                            // found. A wrong root type therefore shows up as ClassCastException,
                            // not as a missing-view message.
                            return new WidgetDetailedTooltipBinding((ConstraintLayout) rootView, background, detailsRecyclerView, divider, pointer, titleTextview);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
