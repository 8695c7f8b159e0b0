package com.ixtafen.weeronline.screen.main.city

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.ui.theme.WolTheme
import kotlinx.coroutines.flow.StateFlow

/** What the weather tab's action bar shows and where its button leads. */
interface CityActionBarUiHandler {
    val placeName: StateFlow<String?>
    fun onSearchClicked()
}

/** The weather tab's action bar: the selected place's name and a search button. */
@Composable
fun CityActionBar(uiHandler: CityActionBarUiHandler, modifier: Modifier = Modifier) {
    val placeName by uiHandler.placeName.collectAsState()
    Row(modifier = modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = placeName.orEmpty(),
            modifier = Modifier.weight(1f),
            style = WolTheme.typography.headlineMedium,
            color = WolTheme.colors.textColors.primary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        IconButton(onClick = uiHandler::onSearchClicked) {
            Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.search))
        }
    }
}
