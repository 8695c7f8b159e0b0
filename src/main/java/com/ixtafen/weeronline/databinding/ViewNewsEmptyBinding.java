/*
 * Wraps the view_news_empty layout, a LinearLayout with a retry button, in an object with typed
 * fields. Inflating goes through bind, which throws if try_again_button is absent. The root
 * LinearLayout also fills newsEmptyView.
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


public final class ViewNewsEmptyBinding implements ViewBinding {

    public final LinearLayout root;
    /**
     * The same object as root, passed twice by bind.
     */
    public final LinearLayout newsEmptyView;
    public final Button tryAgainButton;

    public static ViewNewsEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewNewsEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.view_news_empty, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public ViewNewsEmptyBinding(LinearLayout root, LinearLayout newsEmptyView, Button tryAgainButton) {
        this.root = root;
        this.newsEmptyView = newsEmptyView;
        this.tryAgainButton = tryAgainButton;
    }

    /**
     * Casts to LinearLayout first, so a view of another type throws ClassCastException before the
     * button lookup. If the lookup finds nothing, getResourceName turns the ID into its resource
     * name for the message.
     */
    public static ViewNewsEmptyBinding bind(View view) {
        LinearLayout root = (LinearLayout)view;
        int id = R.id.try_again_button;
        Button button = (Button)ViewBindings.findChildViewById(view, id);
        if (button != null) {
            return new ViewNewsEmptyBinding(root, root, button);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
