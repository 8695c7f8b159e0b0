/*
 * Wraps the review_question_contain layout, a LinearLayout with two buttons and a title TextView,
 * in an object with typed fields. Both inflate overloads end in bind. bind resolves the negative
 * button, the positive button and the title in that order, and stops at the first one missing. The
 * root LinearLayout is reused as questionContainer, so the two fields refer to one view.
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
import android.widget.TextView;


public final class ReviewQuestionContainBinding implements ViewBinding {

    public final LinearLayout root;
    public final Button negativeButton;
    public final Button positiveButton;
    /**
     * Set to the same LinearLayout as root in bind.
     */
    public final LinearLayout questionContainer;
    public final TextView reviewDialogTitleText;

    public static ReviewQuestionContainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToRoot requires a non-null parent, because addView is called on it after an
     * unattached inflate.
     */
    public static ReviewQuestionContainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.review_question_contain, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public ReviewQuestionContainBinding(LinearLayout root, Button negativeButton, Button positiveButton, LinearLayout questionContainer, TextView reviewDialogTitleText) {
        this.root = root;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.questionContainer = questionContainer;
        this.reviewDialogTitleText = reviewDialogTitleText;
    }

    /**
     * Looks up negative_button, then positive_button, then review_dialog_title_text. id is updated
     * before each lookup, so the exception names the first ID not found. The cast of the view to
     * LinearLayout happens only after both buttons are found. A view of the wrong type that also
     * lacks negative_button therefore reports the missing ID rather than a ClassCastException.
     */
    public static ReviewQuestionContainBinding bind(View view) {
        int id = R.id.negative_button;
        Button button = (Button)ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.positive_button;
            Button positive = (Button)ViewBindings.findChildViewById(view, id);
            if (positive != null) {
                LinearLayout root = (LinearLayout)view;
                id = R.id.review_dialog_title_text;
                TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    // root appears twice because it also fills questionContainer.
                    return new ReviewQuestionContainBinding(root, button, positive, root, textView);
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
