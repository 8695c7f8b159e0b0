package com.ixtafen.weeronline.support.app

import androidx.navigation.NavController
import androidx.navigation.j_2

class DestinationTitleListener(
    private val fragment: BaseDetailFragment,
) : NavController.b_2 {

    /**
     * Copies a value of each new destination into the fragment's title.
     */
    override fun a(controller: NavController, destination: j_2) {
        val title = destination.d
        fragment.setTitle(title)
    }

}
