package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;


/**
 * Wraps the fragment_wintersport_news layout, whose root is itself a ComposeView, so both fields
 * refer to the same view. inflate() creates the view detached, optionally adds it to the parent,
 * then calls bind(). bind() performs no child lookups and only checks that a root was supplied.
 */
public final class FragmentWintersportNewsBinding implements ViewBinding {
    public final ComposeView rootView;

    public final ComposeView composeView;

    public FragmentWintersportNewsBinding(ComposeView rootView,
            ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public ComposeView getRoot() {
        return rootView;
    }

    public static FragmentWintersportNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWintersportNewsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, and attachment is handled by addView afterwards, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_wintersport_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWintersportNewsBinding bind(View rootView) {
        // There is no child lookup to fail, so this explicit check is the only guard against a
        // null root. The message names the argument rather than a resource id.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // composeView is the root cast to ComposeView, so a layout whose root is another type
        // throws ClassCastException.
        ComposeView composeView = (ComposeView) rootView;

        return new FragmentWintersportNewsBinding((ComposeView) rootView, composeView);
    }
}
