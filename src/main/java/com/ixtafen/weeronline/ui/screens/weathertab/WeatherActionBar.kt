/*
 * Builds the weather tab's top bar from the selected place and its saved flag, sending save or
 * remove requests to the host through onAction. The star and the single menu entry share one click
 * handler, so both ask for the same thing: remove when isSaved, otherwise save. The menu's open
 * flag is the only state kept here, and tapping the title toggles it.
 */
package com.ixtafen.weeronline.ui.screens.weathertab

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.theme.WolTheme

/**
 * The weather tab's action bar: the selected place's name (a tap opens its menu) and a star that
 * saves the place to my places or, when [isSaved], removes it. Nothing is sent without a place.
 */
@Composable
fun WeatherActionBar(
    selectedPlace: SelectedPlace?,
    isSaved: Boolean,
    onAction: (WeatherActionBarAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The handlers read the latest onAction through this state, so a new lambda from the host
    // takes effect without rebuilding them.
    val currentOnAction by rememberUpdatedState(onAction)
    val showMenu = remember { mutableStateOf(false) }
    // With no selected place, or no place inside it, the click does nothing; isSaved is the value
    // from the last composition. The trailing Unit makes the lambda's type () -> Unit instead of
    // the result of let.
    val onStarClick = {
        selectedPlace?.place?.let { place ->
            currentOnAction(if (isSaved) WeatherActionBarAction.RemovePlace(place) else WeatherActionBarAction.SavePlace(place))
        }
        Unit
    }
    // The name takes 0.98 of the width beside the star, a 0.02 gap between them; the menu opens
    // below the bar.
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        SelectedPlaceTitle(selectedPlace, { showMenu.value = !showMenu.value }, Modifier.weight(0.98f))
        Spacer(Modifier.weight(0.02f))
        ActionBarIcon(isSaved, onStarClick)
        // Dismissing the menu, by a tap outside it or by back, only closes it.
        DropdownMenu(expanded = showMenu.value, onDismissRequest = { showMenu.value = false }) {
            // The entry's label follows isSaved like the star's description, and the menu is
            // closed before the shared star action runs.
            DropdownMenuItem(
                text = { Text(stringResource(if (isSaved) R.string.weather_action_bar_remove else R.string.weather_action_bar_save)) },
                onClick = {
                    showMenu.value = false
                    onStarClick()
                },
            )
        }
    }
}

/** The star: filled for a place in my places. */
@Composable
fun ActionBarIcon(isSaved: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    IconButton(onClick = onClick, modifier = modifier) {
        // The drawable and the spoken description both follow isSaved, so they switch together
        // when the saved flag changes.
        Icon(
            painter = painterResource(if (isSaved) R.drawable.ic_star_selected else R.drawable.ic_star_unselected),
            contentDescription = stringResource(if (isSaved) R.string.weather_action_bar_remove else R.string.weather_action_bar_save),
            tint = WolTheme.colors.customColors.actionBarColors.icon,
        )
    }
}

/** The place's name, with the GPS mark for the device's location. */
@Composable
private fun SelectedPlaceTitle(selectedPlace: SelectedPlace?, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val colors = WolTheme.colors.customColors.actionBarColors
    Row(modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        // The == true check treats a missing place as not GPS.
        if (selectedPlace?.isGps == true) {
            Icon(painterResource(R.drawable.ic_gps), contentDescription = null, modifier = Modifier.size(16.dp), tint = colors.title)
        }
        // A missing place shows an empty name while the title and arrow stay tappable. Weight with
        // fill = false lets a long name shrink and end in an ellipsis while the dropdown arrow
        // keeps its room, yet a short name takes only its own width.
        Text(
            text = selectedPlace?.place?.name.orEmpty(),
            modifier = Modifier.weight(1f, fill = false),
            color = colors.title,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = WolTheme.typography.headlineMedium,
        )
        Icon(Icons.Filled.ArrowDropDown, contentDescription = stringResource(R.string.menu), tint = colors.title)
    }
}
