/*
 * Renders a SnowGraphSample for previewing as a padded column on the theme background, holding the
 * sample's chips, a 16 dp gap and the graph. One configuration object is created per composition
 * and passed to both the chips and the graph.
 */
package com.ixtafen.weeronline.ui.support.graph.snow.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import colors.backgroundColor
import com.ixtafen.weeronline.ui.support.chip.rememberChipRevealState
import com.ixtafen.weeronline.ui.support.graph.snow.SnowGraph
import com.ixtafen.weeronline.ui.support.graph.snow.SnowGraphChips
import com.ixtafen.weeronline.ui.support.graph.snow.snowGraphConfig
import com.ixtafen.weeronline.ui.theme.WolTheme

@Composable
fun SnowGraphSampleContent(
    sample: SnowGraphSample,
    modifier: Modifier = Modifier,
) {
    val config = snowGraphConfig()

    Column(
        modifier = modifier
            .background(WolTheme.backgroundColor, RectangleShape)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The reveal state is remembered with a fixed count of three chips, whatever number of
        // chips the sample holds.
        SnowGraphChips(
            chips = sample.chips,
            config = config,
            revealCascade = rememberChipRevealState(chipCount = 3),
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The empty lambda is passed positionally as the fourth argument; the trailing content
        // shows the sample's empty text only when it is non-null, so samples with a null emptyText
        // add nothing there.
        SnowGraph(
            state = sample.state,
            selectedIndex = sample.selectedIndex,
            config = config,
            {},
        ) {
            sample.emptyText?.let { emptyText ->
                Text(text = emptyText)
            }
        }
    }
}
