/*
 * Wraps the view_tile_settings layout, whose top view is itself a Button, so the binding has no
 * children to look up.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;


public final class ViewTileSettingsBinding implements ViewBinding {

    public final Button root;
    /**
     * The same Button as root; bind passes the view for both.
     */
    public final Button tileSettingsButton;

    public static ViewTileSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTileSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.view_tile_settings, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public Button getRoot() {
        return root;
    }

    public ViewTileSettingsBinding(Button root, Button tileSettingsButton) {
        this.root = root;
        this.tileSettingsButton = tileSettingsButton;
    }

    /**
     * The only check is for a null view, which throws NullPointerException with the message
     * "rootView". A non-null view that is not a Button throws ClassCastException in the cast.
     */
    public static ViewTileSettingsBinding bind(View view) {
        if (view != null) {
            return new ViewTileSettingsBinding((Button)view, (Button)view);
        }
        throw new NullPointerException("rootView");
    }
}
