/*
 * Wraps the review_positive_contain layout, a LinearLayout with a "maybe later" button and a
 * review button, in an object with typed fields. Inflating goes through bind, which resolves both
 * buttons by ID in a fixed order. Any missing button stops construction with an exception, so
 * callers never receive a binding with null fields.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;


public final class ReviewPositiveContainBinding implements ViewBinding {

    public final LinearLayout root;
    /**
     * Holds the same object as root; the layout's top LinearLayout serves as the container itself.
     */
    public final LinearLayout positiveContainer;
    public final Button positiveMaybeLaterButton;
    public final Button writeAReview;

    public static ReviewPositiveContainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then calls addView itself, so a true attachToRoot requires a
     * non-null parent. The returned binding is the same either way.
     */
    public static ReviewPositiveContainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.review_positive_contain, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public ReviewPositiveContainBinding(LinearLayout root, LinearLayout positiveContainer, Button positiveMaybeLaterButton, Button writeAReview) {
        this.root = root;
        this.positiveContainer = positiveContainer;
        this.positiveMaybeLaterButton = positiveMaybeLaterButton;
        this.writeAReview = writeAReview;
    }

    /**
     * Casts the view to LinearLayout before any lookup, so a view of another type fails at once
     * with ClassCastException. The lookups then run positive_maybe_later_button first and
     * write_a_review second. Because id is reassigned before each lookup, the exception message
     * names whichever button was missing first.
     */
    public static ReviewPositiveContainBinding bind(View view) {
        LinearLayout root = (LinearLayout)view;
        int id = R.id.positive_maybe_later_button;
        Button button = (Button)ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.write_a_review;
            Button reviewButton = (Button)ViewBindings.findChildViewById(view, id);
            if (reviewButton != null) {
                return new ReviewPositiveContainBinding(root, root, button, reviewButton);
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
