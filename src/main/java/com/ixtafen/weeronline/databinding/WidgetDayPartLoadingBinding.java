package com.ixtafen.weeronline.databinding;

import C8.c_2;

import R4.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixtafen.weeronline.AppResources;

/**
 * Binding for the loading layout: a FrameLayout root holding one required text view.
 */
public final class WidgetDayPartLoadingBinding implements a_2 {

    public final TextView widgetUpdatingText;

    public final FrameLayout root;

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public WidgetDayPartLoadingBinding(FrameLayout root, TextView widgetUpdatingText) {
        this.root = root;
        this.widgetUpdatingText=widgetUpdatingText;
    }

    public static WidgetDayPartLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WidgetDayPartLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(AppResources.layout.widget_day_part_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * There is a single lookup, so id stays final. A null result throws NullPointerException
     * naming that id, and a root that is not a FrameLayout fails the cast.
     */
    public static WidgetDayPartLoadingBinding bind(View rootView) {
        final int id = AppResources.ViewIds.widget_updating_text;
        TextView widgetUpdatingText = (TextView) c_2.l(id, rootView);
        if (widgetUpdatingText != null) {
            return new WidgetDayPartLoadingBinding((FrameLayout) rootView, widgetUpdatingText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
