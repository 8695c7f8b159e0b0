/*
 * Wraps the activity's navigateToContainer extension as a plain three-argument function value, so
 * code holding only a function type can trigger navigation.
 */
package com.ixtafen.weeronline.widget

import android.os.Parcelable
import com.ixtafen.weeronline.navigation.NavContainer
import com.ixtafen.weeronline.navigation.navigateToContainer

class NavigateToContainerAction(val activity: WidgetConfigurationActivity) :
    (NavContainer, Map<String, Parcelable>, Boolean) -> Unit {
    override fun invoke(
        container: NavContainer,
        extras: Map<String, Parcelable>,
        shouldClearPreviousContainerData: Boolean,
    ) {
        // All three arguments are passed through unchanged and in the same order.
        activity.navigateToContainer(
            container,
            extras,
            shouldClearPreviousContainerData,
        )
    }
}
