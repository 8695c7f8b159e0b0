/*
 * Connects the fragment_promo layout to typed fields. Its root is a ScrollView that holds a
 * ComposeView. inflate() builds the tree without attaching it, optionally adds it to the parent,
 * then calls bind(). bind() requires compose_view to exist and reports its resource name if it
 * does not.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;


public final class FragmentPromoBinding implements ViewBinding {
    public final ScrollView rootView;

    public final ComposeView composeView;

    /**
     * The same ScrollView object as rootView, exposed under a second name, since bind() assigns
     * the root to both fields.
     */
    public final ScrollView promoContainer;

    public FragmentPromoBinding(ScrollView rootView, ComposeView composeView,
            ScrollView promoContainer) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.promoContainer = promoContainer;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentPromoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPromoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind() works on the root whether or not it is later added. A
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPromoBinding bind(View rootView) {
        int id;
        // id is set before the lookup, so after the break it names the missing compose_view for
        // the message below.
        missingId: {
            id = R.id.compose_view;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // No lookup is needed for promoContainer because it is the root itself. A root that is
            // not a ScrollView throws ClassCastException here.
            ScrollView promoContainer = (ScrollView) rootView;

            return new FragmentPromoBinding((ScrollView) rootView, composeView, promoContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
