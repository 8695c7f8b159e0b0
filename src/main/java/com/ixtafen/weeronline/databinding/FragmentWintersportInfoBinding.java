package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;


/**
 * Connects the fragment_wintersport_info layout, a LinearLayout root with one ComposeView child,
 * to typed fields. inflate() creates the tree detached, adds it to the parent only when asked, and
 * passes it to bind(). bind() throws with the resource name when compose_view cannot be found
 * below the root.
 */
public final class FragmentWintersportInfoBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ComposeView composeView;

    public FragmentWintersportInfoBinding(LinearLayout rootView,
            ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentWintersportInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWintersportInfoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is not attached during inflation, so attachToParent is applied by a separate
        // addView. That call requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_wintersport_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWintersportInfoBinding bind(View rootView) {
        int id;
        // Because id is assigned before the search, the break leaves it holding R.id.compose_view,
        // which the error message resolves to a name.
        missingId: {
            id = R.id.compose_view;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
            return new FragmentWintersportInfoBinding((LinearLayout) rootView, composeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
