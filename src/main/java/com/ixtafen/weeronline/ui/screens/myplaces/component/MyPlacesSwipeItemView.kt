/*
 * Renders one row of the saved-places list, which can be swiped away to remove the place or, in
 * edit mode, deleted with a button and dragged to reorder. MyPlacesSwipeItemView wraps
 * MyPlacesItemView in a swipe-to-dismiss container whose state lives in a map keyed by place id,
 * shared by all rows. When a swipe completes, it sends a SwipePlace action and then drops that
 * id's state from the map. MyPlacesItemView chooses between the default and edit layouts, and both
 * send their clicks back through the caller's action callbacks.
 */
package com.ixtafen.weeronline.ui.screens.myplaces.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.screens.myplaces.MyPlacesAction
import com.ixtafen.weeronline.ui.screens.myplaces.MyPlacesAction.RemovePlace
import com.ixtafen.weeronline.ui.screens.myplaces.MyPlacesAction.SelectPlace
import com.ixtafen.weeronline.ui.screens.myplaces.MyPlacesAction.SwipePlace
import com.ixtafen.weeronline.ui.screens.myplaces.SavedPlaceItem
import com.ixtafen.weeronline.ui.support.HorizontalDivider
import com.ixtafen.weeronline.ui.theme.WolColors
import com.ixtafen.weeronline.ui.theme.WolTheme
import com.ixtafen.weeronline.ui.weather.GradeImage
import com.ixtafen.weeronline.ui.weather.TemperatureText
import com.ixtafen.weeronline.ui.weather.WeatherSymbolImage
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorder

/**
 * Keeping the dismiss state in the caller's map, rather than only in remember, lets the list keep
 * or drop each row's swipe state by place id. Both the removal message and the undo label are
 * resolved here, so every action sent from this row carries display-ready text.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyPlacesSwipeItemView(
    place: SavedPlaceItem,
    isEditMode: Boolean,
    onAction: (MyPlacesAction) -> Unit,
    dismissStateMap: SnapshotStateMap<Int, DismissState>,
    reorderState: ReorderableLazyListState,
    modifier: Modifier = Modifier,
) {
    // Reuse the dismiss state stored for this place, creating it on first use
    val dismissState = dismissStateMap[place.id] ?: rememberDismissState().also {
        // Storing the new state means later recompositions, and the background lambda, look up
        // this same instance instead of creating another.
        dismissStateMap[place.id] = it
    }
    // The resource is formatted with the place name and goes into both RemovePlace and SwipePlace.
    val placeRemovedMessage = stringResource(R.string.saved_place_removed_fmt, place.name)
    val undoText = stringResource(R.string.undo)
    // Only end-to-start swipes can dismiss the row, so the check below looks only at that
    // direction.
    val directions = setOf(DismissDirection.EndToStart)
    // The background repeats the map lookup, so it normally reads the same state that the content
    // and the dismissal check use.
    SwipeToDismiss(state = dismissState,
        directions = directions,
        background = { DismissBackground(dismissState = dismissStateMap[place.id] ?: rememberDismissState().also { dismissStateMap[place.id] = it }) },
        dismissContent = {
            val onRemovePlace = remember(onAction, placeRemovedMessage, undoText) {
                { trackingId: String ->
                    onAction(RemovePlace(trackingId, placeRemovedMessage, undoText))
                }
            }
            MyPlacesItemView(savedPlaceItem = place, onSelectPlace = onAction, onRemovePlace = onRemovePlace, modifier = modifier, isEditMode = isEditMode, state = reorderState)
        })

    // This stays true once the swipe passes the threshold and the row settles as dismissed.
    if (dismissState.isDismissed(DismissDirection.EndToStart)) {
        // Sent from an effect, so only a committed composition sends it, and only once.
        LaunchedEffect(place.id) {
            onAction(SwipePlace(place, placeRemovedMessage, undoText))
            // Removing the entry after sending the action means a row composed again with this id
            // starts from a fresh, undismissed state rather than staying swiped away.
            dismissStateMap.remove(place.id)
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun DismissBackground(dismissState: DismissState) {
    // While the swipe has not passed the threshold, targetValue stays Default and the neutral
    // background shows. Red appears only once releasing the swipe would dismiss the row.
    val color = when (dismissState.targetValue) {
        DismissValue.Default -> WolTheme.colors.bgColors.bg01
        DismissValue.DismissedToEnd -> WolTheme.colors.bgColors.bg01
        DismissValue.DismissedToStart -> WolColors.red
    }
    val swipeToDismissBackgroundColor by animateColorAsState(color, label = "SwipeToDismissBackgroundColor")
    // The label grows from 75% to full size as the target changes, which shows that releasing now
    // will delete.
    val scale by animateFloatAsState(targetValue = if (dismissState.targetValue == DismissValue.Default) 0.75f else 1f, label = "SwipeToDismissScale")
    Box(
        modifier = Modifier
            .background(swipeToDismissBackgroundColor)
            .padding(horizontal = 20.dp)
            .fillMaxSize(),
        contentAlignment = Alignment.CenterEnd
    ) {
        Text(
            modifier = Modifier.scale(scale),
            text = stringResource(R.string.delete),
            color = WolTheme.colors.textColors.primaryButton,
        )
    }
}

/**
 * Preview with no-op callbacks and no reorder state, so the drag handle in edit mode has no drag
 * detection.
 */
@Composable
fun MyPlacesItemPreview_DefaultMode() {
    MyPlacesItemView(savedPlaceItem = generateMockPlace(index = 3, isGps = false), {}, {}, isEditMode = false)
}

@Composable
fun MyPlacesItemPreview_EditMode() {
    MyPlacesItemView(savedPlaceItem = generateMockPlace(index = 3, isGps = false), {}, {}, isEditMode = true)
}

@Composable
fun MyPlacesItemView(
    savedPlaceItem: SavedPlaceItem,
    onSelectPlace: (SelectPlace) -> Unit,
    onRemovePlace: (currentPlaceTrackingId: String) -> Unit,
    modifier: Modifier = Modifier,
    isEditMode: Boolean = false,
    state: ReorderableLazyListState? = null,
) {
    Column(
        modifier = modifier,
    ) {
        // Both layouts share this background and the 80dp height, so switching modes does not
        // change the row height.
        val itemModifier = Modifier
            .background(WolTheme.colors.bgColors.bg1)
            .height(80.dp)

        if (isEditMode) {
            MyPlacesItemEditMode(savedPlaceItem, state, itemModifier, onRemovePlace)
        } else {
            MyPlacesItemDefaultMode(savedPlaceItem, onSelectPlace, itemModifier)
        }

        HorizontalDivider(color = WolTheme.colors.dividerSecondary, thickness = 1.dp)
    }
}

@Composable
private fun MyPlacesItemDefaultMode(
    item: SavedPlaceItem,
    onSelectPlace: (SelectPlace) -> Unit,
    modifier: Modifier,
) {
    // The click lambda is rebuilt only when the item or callback changes, so clickable receives a
    // stable lambda between recompositions.
    val onClick = remember(item, onSelectPlace) { { onSelectPlace(SelectPlace(item)) } }
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weights split the padded row width between name and weather info. For example, 1.2 /
        // (1.2 + 0.8) gives the name 60% and the info 40%.
        PlaceName(item.name, modifier = Modifier.weight(1.2f))
        PlaceInfo(item, modifier = Modifier.weight(0.8F))
    }
}

@Composable
private fun MyPlacesItemEditMode(
    item: SavedPlaceItem,
    state: ReorderableLazyListState?,
    modifier: Modifier,
    onRemovePlace: (currentPlaceTrackingId: String) -> Unit,
) {
    // Deletion in edit mode identifies the place by trackingId, not by the numeric id used as the
    // dismiss-map key.
    val onClick = remember(item, onRemovePlace) { { onRemovePlace(item.trackingId) } }
    Row(
        modifier = modifier.fillMaxWidth().padding(24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            onClick = onClick,
        ) {
            Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
        }
        // Weight 1 makes the name take all the space left between the delete button and the drag
        // handle.
        PlaceName(item.name, modifier = Modifier.weight(1f).padding(start = 12.dp))
        EditModeDragIcon(state = state)
    }
}

@Composable
private fun PlaceName(name: String, modifier: Modifier = Modifier) {
    Text(
        text = name,
        modifier = modifier,
        color = WolTheme.colors.textColors.primary,
        style = WolTheme.typography.labelLarge,
    )
}

@Composable
private fun EditModeDragIcon(modifier: Modifier = Modifier, state: ReorderableLazyListState? = null) {
    // The empty click only gives the handle button behaviour. Dragging works only when a reorder
    // state is supplied, through detectReorder.
    IconButton(
        onClick = {},
        modifier = if (state != null) modifier.detectReorder(state) else modifier,
    ) {
        Icon(imageVector = Icons.Filled.Menu, contentDescription = null)
    }
}

@Composable
private fun PlaceInfo(item: SavedPlaceItem, modifier: Modifier = Modifier) {
    // SpaceBetween puts the symbol at the start, the grade at the end and the temperature between
    // them, within the 40% share given by the parent.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WeatherSymbolImage(symbolCode = item.weatherSymbolCode, modifier = Modifier.size(width = 40.dp, height = 32.dp))
        TemperatureText(temperature = item.airTemperature, style = WolTheme.typography.labelLarge, color = WolTheme.colors.textColors.primary)
        GradeImage(grade = item.grade, modifier = Modifier.size(32.dp))
    }
}

/**
 * Builds a fixed sample item for previews with fields derived from index. For example, index 3
 * gives id 4, trackingId "3", name "3" and grade 4. Location fields are zeroed and the temperature
 * is always 1.2.
 */
fun generateMockPlace(index: Int, isGps: Boolean): SavedPlaceItem {
    return SavedPlaceItem(
        id = index + 1,
        trackingId = "" + index,
        name = if (isGps) "${index}" else "${index}",

        currentLocationId = 0,
        currentLatitude = 0.0,
        currentLongitude = 0.0,
        currentZoomLevel = 1,
        currentAddress = "place",
        visible = 1,

        timeZone = "",
        daysLabel = "",
        daysAbbr = "",

        expiredDateString = "",
        airTemperature = 1.2,
        grade = index + 1,
        isPlaceById = isGps,
    )
}
