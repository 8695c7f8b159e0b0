/*
 * Connects the li_sun_graph_7d_header layout, a LinearLayout root containing a LinearLayout with
 * id header_container, to typed fields. inflate() creates the tree detached, adds it to the parent
 * only on request, then calls bind(). bind() fails with the resource name if header_container is
 * not found below the root.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


public final class LiSunGraph7dHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * A child of the root found by id, distinct from rootView even though both are LinearLayouts.
     */
    public final LinearLayout headerContainer;

    public LiSunGraph7dHeaderBinding(LinearLayout rootView,
            LinearLayout headerContainer) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LiSunGraph7dHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiSunGraph7dHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied afterwards through addView rather than by the inflater, so it
        // needs a non-null parent when true.
        View root = inflater.inflate(R.layout.li_sun_graph_7d_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiSunGraph7dHeaderBinding bind(View rootView) {
        int id;
        // The lookup sets id first, so a break leaves R.id.header_container in id for the error
        // message.
        missingId: {
            id = R.id.header_container;
            LinearLayout headerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            // Both the root and the child must be LinearLayouts, otherwise a cast throws
            // ClassCastException.
            return new LiSunGraph7dHeaderBinding((LinearLayout) rootView, headerContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
