/*
 * Keeps a detail fragment's title in step with navigation by passing each new destination's label,
 * which may be null, to setTitle; the destination arguments are not used.
 */
package com.ixtafen.weeronline.support.app

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class DestinationTitleListener(
    private val fragment: BaseDetailFragment,
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val title = destination.label
        fragment.setTitle(title)
    }

}
