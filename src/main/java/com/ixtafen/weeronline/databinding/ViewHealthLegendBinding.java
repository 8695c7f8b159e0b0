/*
 * Wraps the view_health_legend layout, a LinearLayout containing a title TextView, in an object
 * with typed fields. Both inflate overloads end in bind, which requires legend_title to be
 * present.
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


public final class ViewHealthLegendBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView legendTitle;

    public static ViewHealthLegendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToRoot is true, parent must not be null, since the inflated view is then added to
     * it with addView.
     */
    public static ViewHealthLegendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.view_health_legend, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public ViewHealthLegendBinding(LinearLayout root, TextView legendTitle) {
        this.root = root;
        this.legendTitle = legendTitle;
    }

    /**
     * The lookup runs before the cast. A missing legend_title therefore gives the missing-view
     * exception even if the view is not a LinearLayout. A present title on a view of another type
     * gives ClassCastException instead.
     */
    public static ViewHealthLegendBinding bind(View view) {
        int id = R.id.legend_title;
        TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            return new ViewHealthLegendBinding((LinearLayout)view, textView);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
