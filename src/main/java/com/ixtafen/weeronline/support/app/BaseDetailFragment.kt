package com.ixtafen.weeronline.support.app

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.ixtafen.weeronline.ui.screens.weathertab.SelectedPlace

@Suppress("LeakingThis")
abstract class BaseDetailFragment : BaseFragment() {

    /**
     * Lazy, so the controller is only built on first use rather than while this fragment is being
     * constructed.
     */
    private val centeredActionBarDelegate = lazy { CenteredActionBarController(this) }
    override val centeredActionBar: CenteredActionBarController
        get() = centeredActionBarDelegate.value

    open val actionBarBackgroundColorRes: Int = com.ixtafen.weeronline.R.color.ui_bg_1

    private val destinationChangedListener = BaseDestinationTitleListener(this)

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the add in onViewCreated so the controller stops notifying this fragment once
        // its view is gone.
        findNavController().removeOnDestinationChangedListener(destinationChangedListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        navController.addOnDestinationChangedListener(destinationChangedListener)
        // Apply the current destination right away
        if (navController.backQueue.isNotEmpty()) {
            navController.backQueue.last().let {
                destinationChangedListener.onDestinationChanged(
                    controller = navController,
                    destination = it.destination,
                )
            }
        }
    }

    fun setSelectedPlaceForActionBar(selectedPlace: SelectedPlace) {
        centeredActionBar.setPlace(selectedPlace)
    }

    fun setTitle(titleId: Int) {
        centeredActionBar.setTitle(getString(titleId))
    }

    fun setTitle(title: CharSequence?) {
        // A null title becomes an empty string.
        centeredActionBar.setTitle(title?.toString().orEmpty())
    }

    @Composable
    open fun RowScope.ActionBarActions() = Unit
}
