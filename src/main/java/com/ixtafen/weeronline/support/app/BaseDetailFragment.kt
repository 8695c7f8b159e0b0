/*
 * Base for detail screens that own a centered action bar. The bar's title follows the navigation
 * destination through a listener that is registered while the view exists. Subclasses can add
 * Compose actions to the bar, or set its place and title directly.
 */
package com.ixtafen.weeronline.support.app

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.ixtafen.weeronline.screen.SelectedPlace

@Suppress("LeakingThis")
abstract class BaseDetailFragment : BaseFragment() {

    /**
     * Built on first access rather than during construction. ActionBarActions is passed in so that
     * subclass overrides fill the bar's action row.
     */
    private val centeredActionBarDelegate = lazy { CenteredActionBarController(this, actions = { ActionBarActions() }) }
    override val centeredActionBar: CenteredActionBarController
        get() = centeredActionBarDelegate.value

    open val actionBarBackgroundColorRes: Int = com.ixtafen.weeronline.R.color.ui_bg_1

    private val destinationChangedListener = DestinationTitleListener(this)

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so the listener of a destroyed view stops
        // receiving destination changes.
        findNavController().removeOnDestinationChangedListener(destinationChangedListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        navController.addOnDestinationChangedListener(destinationChangedListener)
        // Apply the current destination right away
        navController.currentBackStackEntry?.let {
            destinationChangedListener.onDestinationChanged(
                controller = navController,
                destination = it.destination,
                arguments = it.arguments,
            )
        }
    }

    fun setSelectedPlaceForActionBar(selectedPlace: SelectedPlace) {
        centeredActionBar.place = selectedPlace
    }

    fun setTitle(titleId: Int) {
        centeredActionBar.title = getString(titleId)
    }

    fun setTitle(title: CharSequence?) {
        // A null title becomes an empty string instead of keeping the previous title.
        centeredActionBar.title = title?.toString().orEmpty()
    }

    @Composable
    open fun RowScope.ActionBarActions() = Unit
}
