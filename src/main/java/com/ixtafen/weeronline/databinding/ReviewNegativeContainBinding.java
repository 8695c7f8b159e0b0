/*
 * Wraps the review_negative_contain layout, a LinearLayout holding two buttons, in an object with
 * typed fields. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only if asked, and then pass it to bind. bind looks up each button by ID and throws if
 * either is absent, so a returned binding always has every field set.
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


public final class ReviewNegativeContainBinding implements ViewBinding {

    public final LinearLayout root;
    /**
     * Holds the same object as root, because bind passes the root LinearLayout for both arguments.
     */
    public final LinearLayout negativeContainer;
    public final Button negativeMaybeLaterButton;
    public final Button sendAnEmail;

    public static ReviewNegativeContainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToRoot is true, parent must be non-null because addView is called on it. The
     * one-argument overload passes null and false, so it never reaches that call.
     */
    public static ReviewNegativeContainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.review_negative_contain, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public ReviewNegativeContainBinding(LinearLayout root, LinearLayout negativeContainer, Button negativeMaybeLaterButton, Button sendAnEmail) {
        this.root = root;
        this.negativeContainer = negativeContainer;
        this.negativeMaybeLaterButton = negativeMaybeLaterButton;
        this.sendAnEmail = sendAnEmail;
    }

    /**
     * The view must be a LinearLayout, or the first cast throws ClassCastException. id always
     * holds the ID being looked up, so the error message names the first button that is missing.
     * If negative_maybe_later_button is absent it is named; if only send_an_email is absent, that
     * one is named.
     */
    public static ReviewNegativeContainBinding bind(View view) {
        LinearLayout root = (LinearLayout)view;
        int id = R.id.negative_maybe_later_button;
        Button button = (Button)ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.send_an_email;
            Button emailButton = (Button)ViewBindings.findChildViewById(view, id);
            if (emailButton != null) {
                return new ReviewNegativeContainBinding(root, root, button, emailButton);
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
