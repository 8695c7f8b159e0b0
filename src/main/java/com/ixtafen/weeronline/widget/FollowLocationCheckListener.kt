/*
 * When the follow-location option is checked, unchecks the fixed-location option and disables the
 * city search button.
 */
package com.ixtafen.weeronline.widget

import android.widget.CompoundButton

class FollowLocationCheckListener(
    private val fragment: WidgetConfigurationFragment,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Together with the fixed-location listener this keeps the two options mutually exclusive,
        // and unchecking changes nothing.
        if (isChecked) {
            with(fragment.binding!!) {
                optionFixedLocation.isChecked = false
                searchCityButton.isClickable = false
                searchCityButton.isEnabled = false
            }
        }
    }
}
