/*
 * Holds the text colour palette as Compose snapshot state so that one instance can be repainted in
 * place. Each colour comes into the constructor as a starting value, lives in a private
 * mutableStateOf field and is exposed through a read-only getter. updateColorsFrom copies another
 * instance's colours into that state, and any composable that read a getter is then scheduled to
 * recompose with the new value.
 */
package com.ixtafen.weeronline.ui.theme.colors

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * Inside the state initialisers below, these names refer to the constructor parameters rather than
 * the same-named getters, so each state starts from the Color that was passed in.
 */
class TextColors(
    primary: Color,
    secondary: Color,
    tertiary: Color,
    sub: Color,
    supporting: Color,
    body: Color,
    time: Color,
    detailTabUnselected: Color,
    detailTabSelected: Color,
    highlight: Color,
    link: Color,
    hint: Color,
    tooltipPrimary: Color,
    tooltipSecondary: Color,
    primaryButton: Color,
    secondaryButton: Color,
    tertiaryButton: Color,
    tileCta: Color,
    caption: Color
) {

    /**
     * Every read of these delegated fields inside a composition is tracked. Under the default
     * structural equality policy, writing an equal Color changes nothing and invalidates no
     * reader.
     */
    private var primaryState by mutableStateOf(primary)

    private var secondaryState by mutableStateOf(secondary)

    private var tertiaryState by mutableStateOf(tertiary)

    private var subState by mutableStateOf(sub)

    private var supportingState by mutableStateOf(supporting)

    private var bodyState by mutableStateOf(body)

    private var timeState by mutableStateOf(time)

    private var detailTabUnselectedState by mutableStateOf(detailTabUnselected)

    private var detailTabSelectedState by mutableStateOf(detailTabSelected)

    private var highlightState by mutableStateOf(highlight)

    private var linkState by mutableStateOf(link)

    private var hintState by mutableStateOf(hint)

    private var tooltipPrimaryState by mutableStateOf(tooltipPrimary)

    private var tooltipSecondaryState by mutableStateOf(tooltipSecondary)

    private var primaryButtonState by mutableStateOf(primaryButton)

    private var secondaryButtonState by mutableStateOf(secondaryButton)

    private var tertiaryButtonState by mutableStateOf(tertiaryButton)

    private var tileCtaState by mutableStateOf(tileCta)

    private var captionState by mutableStateOf(caption)

    /**
     * The getters have no setters, so outside code can change a colour only through
     * updateColorsFrom.
     */
    val primary: Color get() = primaryState

    val secondary: Color get() = secondaryState

    val tertiary: Color get() = tertiaryState

    val sub: Color get() = subState

    val supporting: Color get() = supportingState

    val body: Color get() = bodyState

    val time: Color get() = timeState

    val detailTabUnselected: Color get() = detailTabUnselectedState

    val detailTabSelected: Color get() = detailTabSelectedState

    val highlight: Color get() = highlightState

    val link: Color get() = linkState

    val hint: Color get() = hintState

    val tooltipPrimary: Color get() = tooltipPrimaryState

    val tooltipSecondary: Color get() = tooltipSecondaryState

    val primaryButton: Color get() = primaryButtonState

    val secondaryButton: Color get() = secondaryButtonState

    val tertiaryButton: Color get() = tertiaryButtonState

    val tileCta: Color get() = tileCtaState

    val caption: Color get() = captionState

    /**
     * Copies all 19 colours from other, with one state write per field. For example, if this
     * instance came from lightTextColors (primary = navy) and other from darkTextColors,
     * primaryState becomes ice and other is left unchanged. Passing this instance itself writes
     * back equal values, so nothing recomposes.
     */
    fun updateColorsFrom(other: TextColors) {
        primaryState = other.primary
        secondaryState = other.secondary
        tertiaryState = other.tertiary
        subState = other.sub
        supportingState = other.supporting
        bodyState = other.body
        timeState = other.time
        detailTabUnselectedState = other.detailTabUnselected
        detailTabSelectedState = other.detailTabSelected
        highlightState = other.highlight
        linkState = other.link
        hintState = other.hint
        tooltipPrimaryState = other.tooltipPrimary
        tooltipSecondaryState = other.tooltipSecondary
        primaryButtonState = other.primaryButton
        secondaryButtonState = other.secondaryButton
        tertiaryButtonState = other.tertiaryButton
        tileCtaState = other.tileCta
        captionState = other.caption
    }
}
