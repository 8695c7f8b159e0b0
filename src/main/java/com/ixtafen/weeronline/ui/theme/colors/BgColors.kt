/*
 * Holds seventeen background, navigation, tab, button and label colors for the app theme, each
 * seeded into a private Compose MutableState and exposed through a read-only getter. Composables
 * read the getters and so subscribe to the individual states. A theme change reaches them when
 * updateColorsFrom copies another instance's values into these states. lightBgColors and
 * darkBgColors supply the two palettes used as sources or starting values.
 */
package com.ixtafen.weeronline.ui.theme.colors

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import com.ixtafen.weeronline.ui.theme.WolColors

/**
 * The constructor parameters serve only as initial values. Each one seeds a private state, and the
 * public property of the same name is a read-only view of it, so outside code can change a color
 * only through updateColorsFrom.
 */
class BgColors(
    bg01: Color,
    bg0: Color,
    bg1: Color,
    bg2: Color,
    navigationTopBar: Color,
    navigationBottomBar: Color,
    navigationBottomBarSelected: Color,
    navigationBottomBarUnselected: Color,
    navigationBottomBarIndicator: Color,
    tooltip: Color,
    tabActive: Color,
    detailTabContainer: Color,
    detailTabSelected: Color,
    caption: Color,
    circularButton: Color,
    primaryButton: Color,
    label: Color,
) {
    /**
     * This state-plus-getter pair is repeated for every color. Reading bg01 inside a composable
     * subscribes it to bg01Color alone, so a theme switch recomposes only the readers of colors
     * whose values change, because by default MutableState ignores a write of an equal value.
     */
    private val bg01Color: MutableState<Color> = mutableStateOf(bg01)
    val bg01: Color
        get() = bg01Color.value

    private val bg0Color: MutableState<Color> = mutableStateOf(bg0)
    val bg0: Color
        get() = bg0Color.value

    private val bg1Color: MutableState<Color> = mutableStateOf(bg1)
    val bg1: Color
        get() = bg1Color.value

    private val bg2Color: MutableState<Color> = mutableStateOf(bg2)
    val bg2: Color
        get() = bg2Color.value

    private val navigationTopBarColor: MutableState<Color> = mutableStateOf(navigationTopBar)
    val navigationTopBar: Color
        get() = navigationTopBarColor.value

    private val navigationBottomBarColor: MutableState<Color> =
        mutableStateOf(navigationBottomBar)
    val navigationBottomBar: Color
        get() = navigationBottomBarColor.value

    private val navigationBottomBarSelectedColor: MutableState<Color> =
        mutableStateOf(navigationBottomBarSelected)
    val navigationBottomBarSelected: Color
        get() = navigationBottomBarSelectedColor.value

    private val navigationBottomBarUnselectedColor: MutableState<Color> =
        mutableStateOf(navigationBottomBarUnselected)
    val navigationBottomBarUnselected: Color
        get() = navigationBottomBarUnselectedColor.value

    private val navigationBottomBarIndicatorColor: MutableState<Color> =
        mutableStateOf(navigationBottomBarIndicator)
    val navigationBottomBarIndicator: Color
        get() = navigationBottomBarIndicatorColor.value

    private val tooltipColor: MutableState<Color> = mutableStateOf(tooltip)
    val tooltip: Color
        get() = tooltipColor.value

    private val tabActiveColor: MutableState<Color> = mutableStateOf(tabActive)
    val tabActive: Color
        get() = tabActiveColor.value

    private val detailTabContainerColor: MutableState<Color> = mutableStateOf(detailTabContainer)
    val detailTabContainer: Color
        get() = detailTabContainerColor.value

    private val detailTabSelectedColor: MutableState<Color> = mutableStateOf(detailTabSelected)
    val detailTabSelected: Color
        get() = detailTabSelectedColor.value

    private val captionColor: MutableState<Color> = mutableStateOf(caption)
    val caption: Color
        get() = captionColor.value

    private val circularButtonColor: MutableState<Color> = mutableStateOf(circularButton)
    val circularButton: Color
        get() = circularButtonColor.value

    private val primaryButtonColor: MutableState<Color> = mutableStateOf(primaryButton)
    val primaryButton: Color
        get() = primaryButtonColor.value

    private val labelColor: MutableState<Color> = mutableStateOf(label)
    val label: Color
        get() = labelColor.value

    /**
     * Rewrites all seventeen states from other's getters, one assignment per color. A new color
     * needs its parameter, state, getter, a line here and a value in both factories; without the
     * line here it keeps its initial value across theme switches.
     */
    fun updateColorsFrom(other: BgColors) {
        bg01Color.value = other.bg01
        bg0Color.value = other.bg0
        bg1Color.value = other.bg1
        bg2Color.value = other.bg2
        navigationTopBarColor.value = other.navigationTopBar
        navigationBottomBarColor.value = other.navigationBottomBar
        navigationBottomBarSelectedColor.value = other.navigationBottomBarSelected
        navigationBottomBarUnselectedColor.value = other.navigationBottomBarUnselected
        navigationBottomBarIndicatorColor.value = other.navigationBottomBarIndicator
        tooltipColor.value = other.tooltip
        tabActiveColor.value = other.tabActive
        detailTabContainerColor.value = other.detailTabContainer
        detailTabSelectedColor.value = other.detailTabSelected
        captionColor.value = other.caption
        circularButtonColor.value = other.circularButton
        primaryButtonColor.value = other.primaryButton
        labelColor.value = other.label
    }
}

/**
 * bg1, bg2, navigationTopBar, navigationBottomBar and circularButton all start as WolColors.white.
 * Each still has its own state, so updateColorsFrom can later give them different values.
 */
fun lightBgColors(): BgColors =
    BgColors(
        bg01 = WolColors.blue_light_4,
        bg0 = WolColors.black_light_8,
        bg1 = WolColors.white,
        bg2 = WolColors.white,
        navigationTopBar = WolColors.white,
        navigationBottomBar = WolColors.white,
        navigationBottomBarSelected = WolColors.blue_dark_1,
        navigationBottomBarUnselected = WolColors.slate_blue,
        navigationBottomBarIndicator = WolColors.blue_light_3,
        tooltip = WolColors.black_light_1,
        tabActive = WolColors.blue_dark_1,
        detailTabContainer = WolColors.blue_light_4,
        detailTabSelected = WolColors.blue,
        caption = WolColors.black_light_8,
        circularButton = WolColors.white,
        primaryButton = WolColors.blue,
        label = WolColors.ice_bg
    )

/**
 * navigationTopBar, navigationBottomBarIndicator, detailTabContainer and label all share
 * WolColors.navy_dark_2 here. For example, lightInstance.updateColorsFrom(darkBgColors()) moves
 * bg1 from WolColors.white to WolColors.navy_dark_1 and bg0 from WolColors.black_light_8 to
 * WolColors.black.
 */
fun darkBgColors(): BgColors =
    BgColors(
        bg01 = WolColors.navy_dark_3,
        bg0 = WolColors.black,
        bg1 = WolColors.navy_dark_1,
        bg2 = WolColors.black_light_2,
        navigationTopBar = WolColors.navy_dark_2,
        navigationBottomBar = WolColors.charcoal,
        navigationBottomBarSelected = WolColors.blue,
        navigationBottomBarUnselected = WolColors.slate_blue_light,
        navigationBottomBarIndicator = WolColors.navy_dark_2,
        tooltip = WolColors.black_light_7,
        tabActive = WolColors.blue_light_1,
        detailTabContainer = WolColors.navy_dark_2,
        detailTabSelected = WolColors.blue_dark_1,
        caption = WolColors.black_light_2,
        circularButton = WolColors.black_light_3,
        primaryButton = WolColors.blue_dark_2,
        label = WolColors.navy_dark_2
    )
