/*
 * Gives typed access to the views of the li_activities layout: a grades container, an icon and a
 * name. The inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child and stores it in a final field. bind can also wrap a view that was inflated
 * elsewhere.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


@SuppressWarnings("ALL")
public final class LiActivitiesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout activityGradesContainer;

    @NonNull
    public final ImageView activityIcon;

    @NonNull
    public final TextView activityName;

    @NonNull
    public final LinearLayout root;

    public LiActivitiesBinding(@NonNull LinearLayout root, @NonNull LinearLayout activityGradesContainer, @NonNull ImageView activityIcon, @NonNull TextView activityName) {
        this.root = root;
        this.activityGradesContainer = activityGradesContainer;
        this.activityIcon = activityIcon;
        this.activityName = activityName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LiActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the inflater returns the layout root, not parent, for
     * bind to use, while parent still supplies layout params. With attachToParent true, parent
     * must be non-null, since addView is then called on it.
     */
    @NonNull
    public static LiActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.li_activities, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order and stores each id in id before its lookup. When one
     * is missing, the labeled block is left with id naming that first missing view. rootView must
     * be a LinearLayout or the cast throws ClassCastException.
     */
    @NonNull
    public static LiActivitiesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.activity_grades_container;
            LinearLayout activityGradesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (activityGradesContainer != null) {
                id = R.id.activity_icon;
                ImageView activityIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (activityIcon != null) {
                    id = R.id.activity_name;
                    TextView activityName = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (activityName != null) {
                        return new LiActivitiesBinding((LinearLayout) rootView, activityGradesContainer, activityIcon, activityName);
                    }
                }
            }
            break missingId;
        }
        // Turns the missing id into its resource name for the message; for example, if only the
        // icon is absent, id is R.id.activity_icon and the exception names it.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
