/*
 * Renders my places from the view model's uiState: a spinner while loading, an empty message with
 * a search button, or the list of places. It collects selectedPlace and passes each non-null
 * selection to onPlaceSelected. Every user input becomes a MyPlacesAction that goes to
 * viewModel.acceptAction. Rows are built by PlaceRow, and in edit mode EditControls replace the
 * temperature and the bell. A bell tap first asks for the notification permission and only then
 * sends an action that carries the answer.
 */
package com.ixtafen.weeronline.ui.screens.myplaces

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.domain.myplaces.SavedPlaceItem
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.support.toast.ui.ToastAnchorState
import com.ixtafen.weeronline.ui.support.toast.ui.toastAnchor
import com.ixtafen.weeronline.ui.theme.WolTheme
import com.ixtafen.weeronline.ui.util.NotificationPermissionResult
import com.ixtafen.weeronline.ui.util.rememberNotificationPermissionRequester
import kotlin.math.roundToInt

/**
 * My places: the current location and the saved places with their temperature and rain alert
 * bell; "edit" lets the places be dragged into another order and removed; the add button opens
 * the search ([onSearch]). A picked place is handed to [onPlaceSelected].
 */
@Composable
fun MyPlacesScreen(
    viewModel: MyPlacesViewModel,
    toastAnchorState: ToastAnchorState,
    onPlaceSelected: (SavedPlaceItem) -> Unit,
    onSearch: () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    val selected by viewModel.selectedPlace.collectAsState()
    // The effect is keyed on the selected value. Picking the same place again without clearing it
    // first (ResetSelectedPlace) does not change the value, so the effect does not run again.
    LaunchedEffect(selected) { selected?.let(onPlaceSelected) }
    val onAction = viewModel::acceptAction

    Box(modifier = Modifier.fillMaxSize().background(WolTheme.colors.bgColors.bg1)) {
        when (val state = uiState) {
            MyPlacesScreenUiState.Loading -> CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = WolTheme.colors.progressIndicator,
            )
            MyPlacesScreenUiState.Empty -> Column(
                modifier = Modifier.align(Alignment.Center).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.saved_places_empty_title), style = WolTheme.typography.headlineSmall, color = WolTheme.colors.textColors.primary)
                Text(stringResource(R.string.saved_places_empty_message), style = WolTheme.typography.bodyMedium, color = WolTheme.colors.textColors.secondary)
                TextButton(onClick = onSearch) { Text(stringResource(R.string.find_a_place)) }
            }
            is MyPlacesScreenUiState.Content -> PlacesList(state, onAction)
        }
        // The add button follows the state's isFabVisible, whichever branch rendered above. It is
        // also registered with toastAnchorState as the toasts' anchor.
        if (uiState.isFabVisible) {
            FloatingActionButton(
                onClick = onSearch,
                modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp).toastAnchor(toastAnchorState),
            ) {
                Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.find_a_place))
            }
        }
    }
}

@Composable
private fun PlacesList(state: MyPlacesScreenUiState.Content, onAction: (MyPlacesAction) -> Unit) {
    val isEdit = state.mode == MyPlacesMode.Edit
    // The bell action waiting for the notification permission's answer.
    val pending = remember { mutableStateOf<((NotificationPermissionResult) -> MyPlacesAction)?>(null) }
    // When the answer arrives, it is turned into an action by the pending function. If no function
    // is pending, the answer is ignored.
    val requestNotifications = rememberNotificationPermissionRequester { result ->
        pending.value?.let { onAction(it(result)) }
    }
    LazyColumn {
        item {
            Row(modifier = Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(R.string.my_places),
                    style = WolTheme.typography.headlineLarge,
                    color = WolTheme.colors.textColors.primary,
                    modifier = Modifier.weight(1f),
                )
                // In edit mode the button sends EditDone, otherwise SwitchMode into edit. Its text
                // follows the same isEdit.
                TextButton(onClick = {
                    onAction(if (isEdit) MyPlacesAction.EditDone else MyPlacesAction.SwitchMode(isEditMode = true))
                }) {
                    Text(stringResource(if (isEdit) R.string.my_places_done else R.string.my_places_edit))
                }
            }
        }
        // The current-location row exists only when the state has a gpsPlace. Its key "gps" is a
        // String and place ids are Ints, so the keys cannot collide.
        state.gpsPlace?.let { gps ->
            item(key = "gps") {
                // The title is the current-location string, a middle dot, then the place name. No
                // edit slot is passed, so this row never shows edit controls and stays clickable
                // in edit mode.
                PlaceRow(
                    item = gps,
                    title = stringResource(R.string.my_places_current_location) + " · " + gps.name,
                    onClick = { onAction(MyPlacesAction.SelectGpsPlace) },
                    onBell = {
                        pending.value = { result -> MyPlacesAction.ToggleBellOnGpsPlace(result) }
                        requestNotifications()
                    },
                )
            }
        }
        // Rows are keyed by place id so they keep their state when the order changes. The position
        // index is handed to EditControls.
        itemsIndexed(state.places, key = { _, place -> place.id }) { index, place ->
            PlaceRow(
                item = place,
                title = place.name,
                onClick = { onAction(MyPlacesAction.SelectPlace(place.id)) },
                onBell = {
                    if (!place.rainAlertEnabled) {
                        // When rainAlertEnabled is false, the tap asks for the permission and then
                        // sends ToggleBellOnPlace with the answer.
                        pending.value = { result -> MyPlacesAction.ToggleBellOnPlace(place.id, result) }
                        requestNotifications()
                    } else {
                        // When rainAlertEnabled is true, the tap sends TryOpenLock, which the view
                        // model turns into a paywall event.
                        onAction(MyPlacesAction.TryOpenLock)
                    }
                },
                edit = if (isEdit) {
                    { EditControls(index, state.places.size, onRemove = { onAction(MyPlacesAction.RemovePlace(place.id)) }, onMove = { from, to -> onAction(MyPlacesAction.DragPlace(from, to)) }) }
                } else null,
            )
        }
    }
}

/**
 * Shows one place: its title, then either the edit controls or its temperature and bell.
 */
@Composable
private fun PlaceRow(
    item: SavedPlaceUiItem,
    title: String,
    onClick: () -> Unit,
    onBell: () -> Unit,
    edit: (@Composable () -> Unit)? = null,
) {
    // The row is clickable only without edit controls, so in edit mode a tap on a saved row
    // selects nothing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = edit == null, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, style = WolTheme.typography.bodyLarge, color = WolTheme.colors.textColors.primary, modifier = Modifier.weight(1f))
        if (edit != null) {
            edit()
        } else {
            item.airTemperature?.let {
                // Rounds to a whole degree, e.g. 12.5 gives "13°" and -2.5 gives "-2°". A null
                // temperature shows nothing.
                Text("${it.roundToInt()}°", style = WolTheme.typography.headlineSmall, color = WolTheme.colors.textColors.primary)
            }
            IconButton(onClick = onBell) {
                Icon(
                    Icons.Filled.Notifications,
                    contentDescription = null,
                    tint = when {
                        // The first match wins: rainAlertEnabled, then showRainAlert, then the
                        // plain icon colour.
                        item.rainAlertEnabled -> WolTheme.colors.textColors.hint
                        item.showRainAlert -> WolTheme.colors.iconColors.highlighted
                        else -> WolTheme.colors.iconColors.primary
                    },
                )
            }
        }
    }
}

/** Remove button and drag handle: dragging the handle a row's height moves the place one place. */
@Composable
private fun EditControls(index: Int, count: Int, onRemove: () -> Unit, onMove: (Int, Int) -> Unit) {
    // The offset is remembered per index, so a row that lands on another index starts again at 0.
    val offset = remember(index) { mutableFloatStateOf(0f) }
    IconButton(onClick = onRemove) {
        Icon(Icons.Filled.Delete, contentDescription = null, tint = WolTheme.colors.iconColors.primary)
    }
    Icon(
        Icons.Filled.Menu,
        contentDescription = null,
        tint = WolTheme.colors.iconColors.primary,
        modifier = Modifier.padding(12.dp).pointerInput(index, count) {
            // 48 dp plus twice 12 dp is 72 dp, in pixels at the current density, e.g. 144 px at
            // density 2.0.
            val rowHeight = (48.dp + 12.dp * 2).toPx()
            // Drags add up in offset. At the end the target is index plus offset divided by
            // rowHeight, rounded and clamped to the list. From index 1 with 144 px rows, 180 px
            // down gives 1.25, rounded to 1, so the target is 2. 400 px up gives -2.78, rounded to
            // -3, which would be -2 and is clamped to 0. The offset is reset, and nothing moves
            // when the target equals the index.
            detectVerticalDragGestures(
                onDragEnd = {
                    val target = (index + (offset.floatValue / rowHeight).roundToInt()).coerceIn(0, count - 1)
                    offset.floatValue = 0f
                    if (target != index) onMove(index, target)
                },
            ) { _, dragAmount -> offset.floatValue += dragAmount }
        },
    )
}
