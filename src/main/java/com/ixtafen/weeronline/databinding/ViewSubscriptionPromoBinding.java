/*
 * Wraps the view_subscription_promo layout, a LinearLayout with a description TextView, in an
 * object with typed fields. Both inflate overloads reach bind, which refuses to build the binding
 * without subscription_promo_description.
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


public final class ViewSubscriptionPromoBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView subscriptionPromoDescription;

    public static ViewSubscriptionPromoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is never attached during inflation; addView runs only when attachToRoot is true,
     * and then parent must be non-null.
     */
    public static ViewSubscriptionPromoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.view_subscription_promo, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public ViewSubscriptionPromoBinding(LinearLayout root, TextView subscriptionPromoDescription) {
        this.root = root;
        this.subscriptionPromoDescription = subscriptionPromoDescription;
    }

    /**
     * Finds the TextView first and casts the root only on success. A missing TextView therefore
     * reports its ID, whatever type the root view has. A root that is not a LinearLayout throws
     * ClassCastException only once the TextView is found.
     */
    public static ViewSubscriptionPromoBinding bind(View view) {
        int id = R.id.subscription_promo_description;
        TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            return new ViewSubscriptionPromoBinding((LinearLayout)view, textView);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
