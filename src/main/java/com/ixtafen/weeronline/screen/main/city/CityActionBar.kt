package com.ixtafen.weeronline.screen.main.city

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import com.ixtafen.weeronline.ui.screens.weathertab.SelectedPlace
import com.ixtafen.weeronline.ui.screens.weathertab.WeatherActionBar
import com.ixtafen.weeronline.ui.screens.weathertab.WeatherActionBarAction
import kotlinx.coroutines.flow.StateFlow

/** What the weather tab's action bar shows and where its buttons lead. */
interface CityActionBarUiHandler {
    val selectedPlace: StateFlow<SelectedPlace?>
    /** The places of my places, which decide whether the star is filled. */
    val starredPlaces: StateFlow<List<PlaceUiModel>>
    fun onSearchClicked()
    fun onActionBarAction(action: WeatherActionBarAction)
}

/**
 * The weather tab's action bar: WeatherActionBar (the selected place, its star saving it to my
 * places or removing it) and a search button.
 */
@Composable
fun CityActionBar(uiHandler: CityActionBarUiHandler, modifier: Modifier = Modifier) {
    val selectedPlace by uiHandler.selectedPlace.collectAsState()
    val starredPlaces by uiHandler.starredPlaces.collectAsState()
    // Saved when my places hold a place of the same id and type.
    val place = selectedPlace?.place
    val isSaved = place != null && starredPlaces.any { it.id == place.id && it.type == place.type }
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        WeatherActionBar(selectedPlace, isSaved, uiHandler::onActionBarAction, Modifier.weight(1f))
        IconButton(onClick = uiHandler::onSearchClicked) {
            Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.search))
        }
    }
}
