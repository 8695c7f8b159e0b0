/*
 * Wraps a Fragment's action bar so that a Compose bar replaces the standard title. setup shows and
 * colors the bar and attaches one ComposeView per fragment view lifecycle, and clear undoes this.
 * title and place are backed by Compose state, so setting them at any time recomposes the attached
 * bar. setup reads viewLifecycleOwner and requireContext, so it must run while the fragment's view
 * exists; otherwise those calls throw.
 */
package com.ixtafen.weeronline.support.app

import androidx.appcompat.app.ActionBar
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.screen.SelectedPlace
import com.ixtafen.weeronline.ui.support.actionbar.CenteredActionBar
import com.ixtafen.weeronline.ui.support.actionbar.WolActionBar

// Shows a Compose bar with the title, the place and the actions as the custom view of the action bar.
class CenteredActionBarController(
    private val fragment: Fragment,
    private val backgroundColorRes: Int = R.color.ui_bg_1,
    private val onBackClick: (() -> Unit)? = null,
    private val actions: @Composable RowScope.() -> Unit = {},
) {

    // Null until the first setup and reset when the view lifecycle is destroyed, so the next setup
    // builds a fresh view.
    private var composeView: ComposeView? = null

    // Held in mutableStateOf rather than plain fields, so reads inside setContent are tracked and
    // a new value triggers recomposition.
    private val titleState = mutableStateOf("")
    private val placeState = mutableStateOf<SelectedPlace?>(null)

    var title: String
        get() = titleState.value
        set(value) {
            titleState.value = value
        }

    var place: SelectedPlace?
        get() = placeState.value
        set(value) {
            placeState.value = value
        }

    fun setup(actionBar: WolActionBar?) {
        val ctx = fragment.requireContext()
        val color = ctx.getColor(backgroundColorRes)
        actionBar?.apply {
            show()
            setBarColor(color)
            setElevationEnabled(false)
            // Assigning this flag alone turns off the title, home and other display options, so
            // only the custom view is drawn.
            displayOptions = ActionBar.DISPLAY_SHOW_CUSTOM

            // Repeated setup calls within one view lifecycle reuse the same ComposeView instead of
            // building another.
            if (composeView == null) {
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                // The view is rebuilt for every new view lifecycle of the fragment.
                viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        composeView = null
                    }
                })

                composeView = ComposeView(fragment.requireContext()).apply {
                    // The composition is disposed on the same destroy event that nulls
                    // composeView, so a disposed view is never reattached.
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
                    )
                    setContent {
                        // title and place read their state here, so setting them later recomposes
                        // the bar.
                        // A missing place counts as not GPS.
                        CenteredActionBar(
                            title = this@CenteredActionBarController.title,
                            subtitle = this@CenteredActionBarController.place?.place?.name,
                            showNavigationIcon = this@CenteredActionBarController.place?.isGps == true,
                            onNavigate = onBackClick,
                            content = actions,
                        )
                    }
                }
            }

            customView = composeView
        }
    }

    fun clear(actionBar: WolActionBar?) {
        actionBar?.apply {
            hide()
            setBarColor(null)
            setElevationEnabled(true)
            // Detaches only this controller's own view, so a custom view set by another screen in
            // the meantime stays in place.
            if (customView == composeView) {
                customView = null
            }
        }
    }

}
