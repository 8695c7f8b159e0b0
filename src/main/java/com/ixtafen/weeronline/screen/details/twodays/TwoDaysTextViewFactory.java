package com.ixtafen.weeronline.screen.details.twodays;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.ixtafen.weeronline.R;

/**
 * Makes the TextViews a ViewSwitcher swaps between; each makeView call returns a fresh view with
 * the same styling.
 */
public final class TwoDaysTextViewFactory implements ViewSwitcher.ViewFactory {
    public final TwoDaysFragment fragment;

    public TwoDaysTextViewFactory(TwoDaysFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View makeView() {
        TwoDaysFragment fragment = this.fragment;
        // requireContext throws if the fragment is not attached, so makeView may only run while it
        // is.
        TextView view = new TextView(fragment.requireContext());
        // Unit 0 is pixels; the dimension is already resolved to px.
        view.setTextSize(0, view.getResources().getDimension(R.dimen.default_secondary_title_font_size));
        view.setTextColor(fragment.requireContext().getColor(R.color.supporting_text_color));
        // 17 = centered both ways
        view.setGravity(17);
        return view;
    }
}
