/*
 * Renders a winter-sport piste summary: a header, then a single column holding the toboggan chip
 * and two progress chips for slopes and lifts, then a two-column grid of five more chips. Each
 * progress chip draws a rounded track with a fill whose width is the fraction held in a
 * WinterSportProgressState. rememberWinterSportProgressState creates that state and launches the
 * fills, each waiting until its chip has landed in the given ChipRevealState before animating. The
 * fraction is passed down as a lambda, so the animated value is read only where the bar is drawn.
 */
package com.ixtafen.weeronline.ui.screens.wintersport

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixtafen.weeronline.ui.support.chip.ChipRevealEffect
import com.ixtafen.weeronline.ui.support.chip.ChipRevealState
import com.ixtafen.weeronline.ui.support.chip.InfoChipColumn
import com.ixtafen.weeronline.ui.support.chip.InfoChipContainer
import com.ixtafen.weeronline.ui.support.chip.InfoChipDefaults
import com.ixtafen.weeronline.ui.support.chip.InfoChipGrid
import com.ixtafen.weeronline.ui.theme.WolTheme

/**
 * Matches the eight chips laid out below: the toboggan run, slopes and lifts, plus five in the
 * two-column grid.
 */
const val WinterSportPisteInfoCount = 8
private val dotContainerSize = 32.dp
private val chipSpacing = 10.dp
private val dotSize = 24.dp
private val smallSpacing = 8.dp
private val headerPadding = smallSpacing
private val headerFontSize = 18.sp
private val pisteColors =
    WinterSportPisteColors(
        0xFF129F36.toInt(),
        0xFF0282EB.toInt(),
        0xFFD63533.toInt(),
        0xFF214376.toInt(),
    )

@Composable
fun WinterSportPisteInfo(
    pisteInfo: WinterSportPisteInfoUiModel,
    revealState: ChipRevealState,
    progressState: WinterSportProgressState,
    modifier: Modifier = Modifier,
) {
    ChipRevealEffect(revealState)

    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(InfoChipDefaults.spacing), horizontalAlignment = Alignment.Start) {
        Text(
            text = pisteInfo.header,
            modifier = Modifier.padding(bottom = headerPadding),
            color = WolTheme.colors.infoChipColors.title,
            fontSize = headerFontSize,
            fontWeight = FontWeight.Medium,
        )
        // A single column, so the toboggan chip and both progress bars each span the full width.
        InfoChipGrid(columns = 1) {
            pisteItemChip(pisteInfo.tobogganRun, modifier = Modifier.fillMaxWidth())
            progressChipColumn(
                item = pisteInfo.slopes,
                animatedFraction = { progressState.slopes.value },
                modifier = Modifier.fillMaxWidth(),
            )
            progressChipColumn(
                item = pisteInfo.lifts,
                animatedFraction = { progressState.lifts.value },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // The five remaining plain chips share a two-column grid.
        InfoChipGrid(columns = 2) {
            pisteItemChip(pisteInfo.funPark, modifier = Modifier.fillMaxWidth())
            pisteItemChip(pisteInfo.practiceArea, modifier = Modifier.fillMaxWidth())
            pisteItemChip(pisteInfo.beginnerSlopes, modifier = Modifier.fillMaxWidth())
            pisteItemChip(pisteInfo.advancedSlopes, modifier = Modifier.fillMaxWidth())
            pisteItemChip(pisteInfo.expertSlopes, modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Lays out one chip as a leading marker or icon, then the title, then the description aligned to
 * the end.
 */
@Composable
private fun pisteItemChip(
    item: WinterSportPisteItem,
    modifier: Modifier,
) {
    val background = WolTheme.colors.tileHeaderColors.chipBackground
    InfoChipContainer(modifier, background, chipSpacing) {
        // Both branches take a dotContainerSize square, so titles line up whether a chip shows a
        // coloured dot or an icon; a Marker carries a packed colour int that is turned into a
        // Color.
        when (val leading = item.leading) {
            is PisteLeading.Marker -> colorDot(color = Color(leading.color))
            is PisteLeading.Icon -> Image(painterResource(leading.res), null, Modifier.size(dotContainerSize))
        }
        Text(text = item.title, modifier = Modifier.padding(start = smallSpacing), color = WolTheme.colors.infoChipColors.title)
        Text(
            text = item.description,
            modifier = Modifier.padding(start = smallSpacing),
            textAlign = TextAlign.End,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Centres a 24 dp circle in a 32 dp box, giving the dot the same footprint as an icon image.
 */
@Composable
private fun colorDot(color: Color) {
    Box(modifier = Modifier.size(dotContainerSize), contentAlignment = Alignment.Center) {
        Box(modifier = Modifier.size(dotSize).background(color, CircleShape))
    }
}

/**
 * Draws a chip with a title and description row above a 6 dp rounded progress bar.
 */
@Composable
private fun progressChipColumn(
    item: WinterSportProgressItem,
    animatedFraction: () -> Float,
    modifier: Modifier,
) {
    val colors = WolTheme.colors.pisteColors
    val background = WolTheme.colors.tileHeaderColors.chipBackground
    InfoChipColumn(
        modifier,
        background,
        chipSpacing,
        {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = item.title, modifier = Modifier.padding(end = smallSpacing), color = WolTheme.colors.infoChipColors.title)
                Text(
                    text = item.description,
                    modifier = Modifier.padding(start = smallSpacing),
                    fontWeight = FontWeight.Medium,
                    color = WolTheme.colors.infoChipColors.title,
                    textAlign = TextAlign.End,
                )
            }
        },
    ) {
        // The track fills the chip width in the theme's track colour, with 1 dp of padding below
        // it.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 1.dp)
                .height(6.dp)
                .background(colors.track, CircleShape)
        ) {
            // The fill takes animatedFraction() of the track width, so 0.4 draws it across 40
            // percent; calling the lambda here keeps the animated read inside the bar rather than
            // in WinterSportPisteInfo.
            Box(
                Modifier
                    .fillMaxWidth(animatedFraction())
                    .fillMaxHeight()
                    .background(colors.progress, CircleShape)
            )
        }
    }
}

// Animates the bar to its fraction once the chip at [index] has landed; previews jump straight to it.
@Composable
private fun FillWhenLanded(
    animatable: Animatable<Float, AnimationVector1D>,
    targetFraction: Float?,
    revealState: ChipRevealState,
    index: Int,
) {
    // In previews LocalInspectionMode is true, so no reveal wait or animation runs.
    val instant = LocalInspectionMode.current
    // Keyed on every input, so a new target fraction or reveal state cancels the running effect
    // and restarts it from the bar's current value.
    LaunchedEffect(animatable, targetFraction, revealState, index, instant) {
        // A null fraction, as when the model is absent, launches nothing and leaves the bar where
        // it is.
        targetFraction ?: return@LaunchedEffect

        if (instant) {
            animatable.snapTo(targetFraction)
        } else {
            // The 700 ms tween starts only after awaitLanded resumes, so the fill follows the
            // chip's entrance.
            revealState.awaitLanded(index)
            animatable.animateTo(targetFraction, animationSpec = tween(durationMillis = 700, easing = FastOutSlowInEasing))
        }
    }
}

/**
 * Builds and drives the progress state that WinterSportPisteInfo reads for its two bars.
 */
@Composable
fun rememberWinterSportProgressState(model: WinterSportPisteInfoUiModel?, revealState: ChipRevealState): WinterSportProgressState {
    // Remembered once, so both animatables keep their values across recompositions and model
    // changes.
    val state = remember { WinterSportProgressState() }
    // Slopes waits on reveal index 0 and lifts on index 1.
    FillWhenLanded(
        animatable = state.slopes,
        targetFraction = model?.slopes?.fraction,
        revealState = revealState,
        index = 0,
    )
    FillWhenLanded(
        animatable = state.lifts,
        targetFraction = model?.lifts?.fraction,
        revealState = revealState,
        index = 1,
    )
    return state
}
