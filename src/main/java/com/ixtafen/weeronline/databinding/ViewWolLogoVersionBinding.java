/*
 * Wraps the view_wol_logo_version layout, a LinearLayout with a version TextView, in an object
 * with typed fields. Each inflate path ends in bind, which throws unless the version view is
 * found.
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


public final class ViewWolLogoVersionBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView version;

    public static ViewWolLogoVersionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToRoot is false, because the attach step calls
     * parent.addView.
     */
    public static ViewWolLogoVersionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.view_wol_logo_version, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public ViewWolLogoVersionBinding(LinearLayout root, TextView version) {
        this.root = root;
        this.version = version;
    }

    /**
     * Looks up the version TextView before casting the root to LinearLayout. Absence of the
     * TextView is reported by resource name, and a wrongly typed root fails only after that lookup
     * succeeds.
     */
    public static ViewWolLogoVersionBinding bind(View view) {
        int id = R.id.version;
        TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            return new ViewWolLogoVersionBinding((LinearLayout)view, textView);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
