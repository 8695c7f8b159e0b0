/*
 * Binds the widget_day_part_loading layout, whose FrameLayout root must hold one TextView with id
 * widget_updating_text. inflate builds the tree and delegates to bind, which either returns the
 * binding or throws a NullPointerException naming the missing id.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;


public final class WidgetDayPartLoadingBinding implements ViewBinding {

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

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it directly.
     */
    public static WidgetDayPartLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.widget_day_part_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetDayPartLoadingBinding bind(View rootView) {
        // Only one lookup is needed, so id can stay final and is also the id reported on failure.
        final int id = R.id.widget_updating_text;
        TextView widgetUpdatingText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (widgetUpdatingText != null) {
            // rootView must be a FrameLayout, or this cast throws ClassCastException.
            return new WidgetDayPartLoadingBinding((FrameLayout) rootView, widgetUpdatingText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
