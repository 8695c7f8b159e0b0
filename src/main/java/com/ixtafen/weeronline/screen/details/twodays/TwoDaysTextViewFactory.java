/*
 * Supplies a ViewSwitcher with the TextViews it swaps between; every view is built from the
 * fragment's context with the secondary title size, supporting text colour and centred gravity.
 */
package com.ixtafen.weeronline.screen.details.twodays;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.ixtafen.weeronline.R;

public final class TwoDaysTextViewFactory implements ViewSwitcher.ViewFactory {
    public final TwoDaysFragment fragment;

    public TwoDaysTextViewFactory(TwoDaysFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View makeView() {
        TwoDaysFragment fragment = this.fragment;
        // requireContext throws IllegalStateException when the fragment is not attached, so
        // makeView must only run while it is attached.
        TextView view = new TextView(fragment.requireContext());
        // The dimension is already resolved to px.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(R.dimen.default_secondary_title_font_size));
        view.setTextColor(fragment.requireContext().getColor(R.color.supporting_text_color));
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
