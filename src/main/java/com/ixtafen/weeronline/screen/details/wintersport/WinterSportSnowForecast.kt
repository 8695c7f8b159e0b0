package com.ixtafen.weeronline.screen.details.wintersport

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphHeaderSelector
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphInput
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphSnapshot
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphState
import com.ixtafen.weeronline.ui.support.chip.ChipRevealState
import com.ixtafen.weeronline.ui.support.graph.snow.SnowGraphChips
import com.ixtafen.weeronline.ui.support.graph.snow.SnowGraphConfig
import com.ixtafen.weeronline.ui.support.graph.snow.SnowGraph
import com.ixtafen.weeronline.ui.support.graph.snow.snowGraphConfig
import com.ixtafen.weeronline.ui.support.graph.tile.ScrubberHaptic

/** Corner radius of the snow forecast card. */
private val HeaderPadding = 24.dp

/** Inner padding of the snow forecast card. */
private val ContentPadding = 16.dp

/** Vertical spacing between the stacked sections inside the forecast card; same as [ContentPadding]. */
private val SectionSpacing = ContentPadding

/**
 * The snow forecast card: a title, the chip row, and the [SnowGraph]. Shows nothing while the
 * graph state is hidden. The scrubber position is owned here and feeds [headerSelector], whose
 * header drives the chips and the graph selection.
 */
@Composable
internal fun WinterSportSnowForecast(
    input: SnowGraphInput,
    snapshot: SnowGraphSnapshot,
    headerSelector: SnowGraphHeaderSelector,
    revealState: ChipRevealState,
    modifier: Modifier = Modifier,
    config: SnowGraphConfig = snowGraphConfig(),
) {
    // Returning before the remember calls drops the scrubber position while the graph is hidden.
    if (snapshot.state is SnowGraphState.Hidden) return
    // Keyed on the snapshot, so new data clears the scrubber back to null (not dragging).
    var scrubberIndex by remember(snapshot) { mutableStateOf<Float?>(null) }
    // The header is recomputed only when the input, the snapshot or the scrubber index changes.
    val header = remember(input, snapshot, scrubberIndex) { headerSelector.select(input, snapshot, scrubberIndex) }
    // Receives the index and the day count; both are null-safe here because the index starts as
    // null.
    ScrubberHaptic(scrubberIndex, snapshot.days.size)

    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(HeaderPadding))
                .background(colorResource(id = R.color.ui_bg_1))
                .padding(ContentPadding),
    ) {
        Text(
            text = input.strings.title,
            color = colorResource(id = R.color.primary_text_color),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(SectionSpacing))
        SnowGraphChips(chips = header.chips, config = config, revealState = revealState)
        Spacer(modifier = Modifier.height(SectionSpacing))
        SnowGraph(
            state = snapshot.state,
            selectedIndex = header.selectedIndex,
            config = config,
            onScrubberChange = { scrubberIndex = it },
        ) {
            // Only an empty forecast has a text, the no-snow line over the graph.
            header.emptyText?.let { Text(text = it) }
        }
    }
}
