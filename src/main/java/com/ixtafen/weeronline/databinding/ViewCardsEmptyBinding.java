/*
 * Wraps the view_cards_empty layout, a LinearLayout with one child, in an object with typed
 * fields. That child is bound through ViewTileSettingsBinding, so the result nests the button's
 * own binding. Inflating always goes through bind, which throws if the child ID is absent.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


public final class ViewCardsEmptyBinding implements ViewBinding {

    public final LinearLayout root;
    public final LinearLayout cardsEmptyView;
    /**
     * A nested binding rather than a plain view; its root is the Button found under
     * tile_settings_button.
     */
    public final ViewTileSettingsBinding tileSettingsButton;

    public static ViewCardsEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCardsEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.view_cards_empty, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public ViewCardsEmptyBinding(LinearLayout root, LinearLayout cardsEmptyView, ViewTileSettingsBinding tileSettingsButton) {
        this.root = root;
        this.cardsEmptyView = cardsEmptyView;
        this.tileSettingsButton = tileSettingsButton;
    }

    /**
     * The view must be a LinearLayout. If tile_settings_button is not found, the message names
     * that ID. If the view is found, ViewTileSettingsBinding.bind casts it to Button, so a view of
     * another type at that ID throws ClassCastException.
     */
    public static ViewCardsEmptyBinding bind(View view) {
        LinearLayout root = (LinearLayout)view;
        int id = R.id.tile_settings_button;
        View binding = ViewBindings.findChildViewById(view, id);
        if (binding != null) {
            ViewTileSettingsBinding buttonBinding = ViewTileSettingsBinding.bind(binding);
            return new ViewCardsEmptyBinding(root, root, buttonBinding);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
