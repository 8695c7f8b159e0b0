/*
 * When the fixed-location option is checked, unchecks the follow-location option and enables the
 * city search button.
 */
package com.ixtafen.weeronline.widget

import android.widget.CompoundButton

class FixedLocationCheckListener(
    private val fragment: WidgetConfigurationFragment,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Unchecking does nothing here, and the fragment's binding must be non-null when this
        // fires, or !! throws.
        if (isChecked) {
            with(fragment.binding!!) {
                optionFollowLocation.isChecked = false
                searchCityButton.isClickable = true
                searchCityButton.isEnabled = true
            }
        }
    }
}
