/*
 * Wraps the li_migraine_header layout, a TableRow root with no named children, so the binding
 * carries only that row.
 */
package com.ixtafen.weeronline.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtafen.weeronline.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


@SuppressWarnings("ALL")
public final class LiMigraineHeaderBinding implements ViewBinding {
    @NonNull
    public final TableRow rootView;

    public LiMigraineHeaderBinding(@NonNull TableRow rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TableRow getRoot() {
        return rootView;
    }

    @NonNull
    public static LiMigraineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The header row is inflated detached and added to parent only when attachToParent is true;
     * that case needs a non-null parent.
     */
    @NonNull
    public static LiMigraineHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.li_migraine_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No children are looked up, so there are only two checks. The explicit null test throws
     * NullPointerException with the message rootView. The TableRow cast throws ClassCastException
     * for any other root type.
     */
    @NonNull
    public static LiMigraineHeaderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LiMigraineHeaderBinding((TableRow) rootView);
    }
}
