/*
 * Renders one row of the saved-places list in Jetpack Compose, either as a tappable summary or as
 * an edit row. MyPlacesItemView picks PlaceRow or EditablePlaceItem from the editable flag. It
 * passes both the same background-and-height modifier and draws a divider under either one. The
 * edit row holds a delete button, the name, a notification bell and a drag handle. A locked bell
 * only calls onDismiss. An unlocked bell runs a notification permission request and reports the
 * result together with the item id. generateMockPlace builds the sample items the previews
 * display.
 */
package com.ixtafen.weeronline.ui.screens.myplaces.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.screens.myplaces.IndicatorDot
import com.ixtafen.weeronline.ui.screens.myplaces.MyPlacesAction
import com.ixtafen.weeronline.ui.screens.myplaces.SavedPlaceUiItem
import com.ixtafen.weeronline.ui.support.HorizontalDivider
import com.ixtafen.weeronline.ui.theme.WolTheme
import com.ixtafen.weeronline.ui.util.NotificationPermissionResult
import com.ixtafen.weeronline.ui.util.rememberNotificationPermissionRequester
import com.ixtafen.weeronline.ui.weather.GradeImage
import com.ixtafen.weeronline.ui.weather.TemperatureText
import com.ixtafen.weeronline.ui.weather.WeatherSymbolImage
import org.burnoutcrew.reorderable.ReorderableLazyListState
import themecolors.itemBackground
import themetext.textColor

@Preview
@Composable
fun MyPlacesItemPreview_DefaultMode() {
    // Index 3 yields id 4, name "Place 3" and grade 4, and the bell stays locked because that is
    // the generator's default.
    val mockPlace = generateMockPlace(index = 3, isGps = false)
    MyPlacesItemView(
        savedPlaceItem = mockPlace,
        onSelectPlace = { },
        onAction = { _ -> Unit },
        onEditClick = { _, _ -> },
        onDismiss = { Unit },
        editable = false,
    )
}

@Preview
@Composable
fun MyPlacesItemPreview_DefaultModeWithIndicator() {
    // A full indicator fills the dot next to the name; the bell state does not matter here because
    // read-only rows never show a bell.
    val mockPlace = generateMockPlace(
        index = 3,
        isGps = false,
        isNotificationIndicatorFull = true,
    )
    MyPlacesItemView(
        savedPlaceItem = mockPlace,
        onSelectPlace = { Unit },
        onAction = { _ -> Unit },
        onEditClick = { _, _ -> },
        onDismiss = { Unit },
        editable = false,
    )
}

@Preview
@Composable
fun MyPlacesItemPreview_EditMode() {
    val mockPlace = generateMockPlace(index = 3, isGps = false)
    MyPlacesItemView(
        savedPlaceItem = mockPlace,
        onSelectPlace = { },
        onAction = { _ -> Unit },
        onEditClick = { _, _ -> },
        onDismiss = { },
        editable = true,
    )
}

@Preview
@Composable
fun MyPlacesItemPreview_EditModeWithIndicator() {
    // Unlocking the bell sends NotificationBell into its permission-request branch, where the full
    // indicator picks the filled, tinted icon.
    val mockPlace = generateMockPlace(
        index = 3,
        isGps = false,
        isNotificationIndicatorFull = true,
        isBellLocked = false,
    )
    MyPlacesItemView(
        savedPlaceItem = mockPlace,
        onSelectPlace = { },
        onAction = { _ -> Unit },
        onEditClick = { _, _ -> },
        onDismiss = { },
        editable = true,
    )
}

/**
 * The reorder state is used only in edit mode, where it reaches DragHandle; with null the handle
 * ignores drag gestures. onAction receives the id from the delete button, and onEditClick receives
 * the id and the permission result from the bell.
 */
@Composable
fun MyPlacesItemView(
    savedPlaceItem: SavedPlaceUiItem,
    onSelectPlace: (MyPlacesAction.SelectPlace) -> Unit,
    modifier: Modifier = Modifier,
    onAction: (id: Int) -> Unit = {},
    onEditClick: (id: Int, notificationPermissionResult: NotificationPermissionResult) -> Unit = { _, _ -> },
    onDismiss: () -> Unit = {},
    editable: Boolean = false,
    state: ReorderableLazyListState? = null,
) {
    val backgroundColor = WolTheme.itemBackground
    // Applied through height(), so both row variants are exactly 80 dp tall and do not grow with
    // their content.
    val minHeight = 80
    // Built once so both variants share the same background and height; the caller's own modifier
    // goes on the surrounding Column instead.
    val placeRowModifier = Modifier
        .background(backgroundColor, RectangleShape)
        .height(minHeight.dp)
    Column(
        modifier = modifier,
    ) {
        if (editable) {
            EditablePlaceItem(
                item = savedPlaceItem,
                state = state,
                modifier = placeRowModifier,
                onAction = onAction,
                onEditClick = onEditClick,
                onDismiss = onDismiss,
            )
        } else {
            PlaceRow(item = savedPlaceItem, onSelectPlace = onSelectPlace, modifier = placeRowModifier)
        }
        // The divider follows either variant, so rows stay separated in both modes.
        HorizontalDivider(color = WolTheme.colors.dividerSecondary, thickness = 1.dp)
    }
}

@Composable
fun NotificationBell(
    item: SavedPlaceUiItem,
    onAction: (id: Int, notificationPermissionResult: NotificationPermissionResult) -> Unit,
    onDismiss: () -> Unit,
) {
    // A locked bell never asks for permission: a tap only calls onDismiss, and the outline icon is
    // drawn without the active tint.
    if (item.isBellLocked) {
        IconButton(
            onClick = { onDismiss() },
            modifier = Modifier.padding(start = 12.dp),
        ) {
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.ic_bell),
                contentDescription = "bell",
            )
        }
    } else {
        // The requester forwards the permission result together with this item's id, so the caller
        // knows which place the bell belongs to.
        val requestNotificationPermission = rememberNotificationPermissionRequester { result ->
            onAction(item.id, result)
        }
        // A tap starts the permission request; onAction runs only once a result arrives, not on
        // the click itself.
        IconButton(
            onClick = { requestNotificationPermission() },
            modifier = Modifier.padding(start = 12.dp),
        ) {
            // The filled icon marks places whose notification indicator is on; otherwise the
            // outline icon is shown, both tinted with the active element colour.
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(
                    if (item.isNotificationIndicatorFull) R.drawable.ic_bell_filled else R.drawable.ic_bell,
                ),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = WolTheme.colors.elementActive),
            )
        }
    }
}

@Composable
fun DragHandle(state: ReorderableLazyListState?) {
    // The click handler is empty, so the button only serves as the visible touch target for the
    // handle.
    IconButton(
        onClick = { },
        // Only reacts to drag gestures when the list supports reordering
        modifier = if (state != null) {
            Modifier.pointerInput(Unit) {
                // Drag events are consumed only while the reorder state reports an item being
                // dragged, so other handlers see them as consumed during a reorder.
                detectDragGestures { change, _ ->
                    if (state.draggingItemIndex != null) change.consume()
                }
            }
        } else {
            Modifier
        },
    ) {
        Image(
            modifier = Modifier.size(24.dp),
            painter = painterResource(R.drawable.ic_drag_handle),
            contentDescription = "drag-handle",
        )
    }
}

@Composable
fun PlaceRow(
    item: SavedPlaceUiItem,
    onSelectPlace: (MyPlacesAction.SelectPlace) -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .clickable {
                // Only the id is sent; the action carries no other place data.
                onSelectPlace(MyPlacesAction.SelectPlace(item.id))
            }
            .padding(24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weights of 1.2 and 0.8 split the row width 60/40 between the name and the weather block.
        NameWithIndicator(
            name = item.name,
            indicator = item.isNotificationIndicatorFull,
            modifier = Modifier.weight(1.2f),
        )
        WeatherInfo(
            item = item,
            modifier = Modifier.weight(0.8f),
        )
    }
}

@Composable
fun EditablePlaceItem(
    item: SavedPlaceUiItem,
    state: ReorderableLazyListState?,
    modifier: Modifier,
    onAction: (Int) -> Unit,
    onEditClick: (id: Int, notificationPermissionResult: NotificationPermissionResult) -> Unit,
    onDismiss: () -> Unit,
) {
    // Unlike PlaceRow, this row has no click handler; only its buttons react to taps.
    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The delete button only reports the id through onAction; removing the place is left to
        // the caller.
        IconButton(
            onClick = { onAction(item.id) },
        ) {
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.ic_dismiss),
                contentDescription = "action/delete",
            )
        }
        PlaceName(
            name = item.name,
            modifier = Modifier
                .weight(1f, true)
                .padding(start = 12.dp),
        )
        NotificationBell(item = item, onAction = onEditClick, onDismiss = onDismiss)
        DragHandle(state)
    }
}

@Composable
fun WeatherInfo(
    item: SavedPlaceUiItem,
    modifier: Modifier,
) {
    // SpaceBetween spreads the symbol, the temperature and the grade across the 40% share PlaceRow
    // gives this block.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WeatherSymbolImage(
            code = item.weatherSymbolCode,
            modifier = Modifier.size(width = 40.dp, height = 32.dp),
        )
        TemperatureText(
            temperature = item.airTemperature,
            textStyle = WolTheme.typography.labelLarge,
            color = WolTheme.textColor,
        )
        GradeImage(grade = item.grade, modifier = Modifier.size(32.dp))
    }
}

@Composable
fun NameWithIndicator(
    name: String,
    indicator: Boolean,
    modifier: Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The dot is always laid out, so names line up whether or not the indicator is on.
        IndicatorDot(indicator)
        Spacer(modifier = Modifier.width(20.dp))
        Text(name, modifier, color = WolTheme.textColor, style = WolTheme.typography.labelLarge)
    }
}

@Composable
fun PlaceName(name: String, modifier: Modifier) {
    Text(name, modifier, color = WolTheme.textColor, style = WolTheme.typography.labelLarge)
}

/**
 * Both id and grade are index + 1, so index 0 gives id 1, grade 1 and the name "Place 0" or "GPS
 * Place 0". isGps only changes the name prefix. The weather symbol and the 1.2 temperature are the
 * same for every mock item.
 */
fun generateMockPlace(
    index: Int,
    isGps: Boolean,
    isNotificationIndicatorFull: Boolean = false,
    isBellLocked: Boolean = true,
): SavedPlaceUiItem =
    SavedPlaceUiItem(
        id = index + 1,
        name = "${if (isGps) "GPS Place " else "Place "}$index",
        isNotificationIndicatorFull = isNotificationIndicatorFull,
        isBellLocked = isBellLocked,
        weatherSymbolCode = "s040s311",
        airTemperature = 1.2,
        grade = index + 1,
    )
