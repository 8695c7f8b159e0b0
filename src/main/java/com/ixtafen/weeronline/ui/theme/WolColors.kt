/*
 * Holds the app's theme colors as Compose snapshot state, so composables that read a color are
 * recomposed when it changes, and a whole palette can be swapped without replacing the holder.
 * Each single color, each grouped color set and the light flag sits behind its own MutableState
 * with a private setter. Outside code can therefore change them only through updateColorsFrom,
 * which pulls every value from another WolColors. copy builds a second holder with fresh state
 * objects, starting from this one's current values plus any overrides. The companion keeps the
 * fixed base palette of plain Color constants.
 */
package com.ixtafen.weeronline.ui.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color
import com.ixtafen.weeronline.ui.theme.colors.BgColors
import com.ixtafen.weeronline.ui.theme.colors.CustomColors
import com.ixtafen.weeronline.ui.theme.colors.GraphDetailErrorColors
import com.ixtafen.weeronline.ui.theme.colors.IconColors
import com.ixtafen.weeronline.ui.theme.colors.InfoChipColors
import com.ixtafen.weeronline.ui.theme.colors.LegendColors
import com.ixtafen.weeronline.ui.theme.colors.PisteColors
import com.ixtafen.weeronline.ui.theme.colors.RainGraphColors
import com.ixtafen.weeronline.ui.theme.colors.SnowGraphColors
import com.ixtafen.weeronline.ui.theme.colors.SunGraphColors
import com.ixtafen.weeronline.ui.theme.colors.TextColors
import com.ixtafen.weeronline.ui.theme.colors.TileHeaderColors
import com.ixtafen.weeronline.ui.theme.colors.TipsColors
import com.ixtafen.weeronline.ui.theme.colors.ToastColors

/**
 * State holder for all app theme colors.
 */
class WolColors(
    brand: Color,
    accent: Color,
    divider: Color,
    dividerSecondary: Color,
    progressIndicator: Color,
    border: Color,
    bgColors: BgColors,
    textColors: TextColors,
    iconColors: IconColors,
    customColors: CustomColors,
    rainGraphColors: RainGraphColors,
    sunGraphColors: SunGraphColors,
    snowGraphColors: SnowGraphColors,
    tileHeaderColors: TileHeaderColors,
    infoChipColors: InfoChipColors,
    legendColors: LegendColors,
    pisteColors: PisteColors,
    graphDetailErrorColors: GraphDetailErrorColors,
    toastColors: ToastColors,
    tipsColors: TipsColors,
    isLight: Boolean
) {
    /**
     * Each property delegates to its own MutableState, so reading it during composition subscribes
     * that scope. Because of structuralEqualityPolicy, assigning a value equal to the current one,
     * such as the same Color, does not notify readers. The private setter leaves updateColorsFrom
     * as the only way for outside code to change it.
     */
    var brand by mutableStateOf(brand, structuralEqualityPolicy())
        private set
    var accent by mutableStateOf(accent, structuralEqualityPolicy())
        private set
    var divider by mutableStateOf(divider, structuralEqualityPolicy())
        private set
    var dividerSecondary by mutableStateOf(dividerSecondary, structuralEqualityPolicy())
        private set
    var progressIndicator by mutableStateOf(progressIndicator, structuralEqualityPolicy())
        private set
    var border by mutableStateOf(border, structuralEqualityPolicy())
        private set

    /**
     * Group properties also live in state, but updateColorsFrom never reassigns them. It asks each
     * existing group to update itself instead, so the group object held here is the one passed to
     * the constructor.
     */
    var bgColors by mutableStateOf(bgColors, structuralEqualityPolicy())
        private set
    var textColors by mutableStateOf(textColors, structuralEqualityPolicy())
        private set
    var iconColors by mutableStateOf(iconColors, structuralEqualityPolicy())
        private set
    var customColors by mutableStateOf(customColors, structuralEqualityPolicy())
        private set
    var rainGraphColors by mutableStateOf(rainGraphColors, structuralEqualityPolicy())
        private set
    var sunGraphColors by mutableStateOf(sunGraphColors, structuralEqualityPolicy())
        private set
    var snowGraphColors by mutableStateOf(snowGraphColors, structuralEqualityPolicy())
        private set
    var tileHeaderColors by mutableStateOf(tileHeaderColors, structuralEqualityPolicy())
        private set
    var infoChipColors by mutableStateOf(infoChipColors, structuralEqualityPolicy())
        private set
    var legendColors by mutableStateOf(legendColors, structuralEqualityPolicy())
        private set
    var pisteColors by mutableStateOf(pisteColors, structuralEqualityPolicy())
        private set
    var graphDetailErrorColors by mutableStateOf(graphDetailErrorColors, structuralEqualityPolicy())
        private set
    var toastColors by mutableStateOf(toastColors, structuralEqualityPolicy())
        private set
    var tipsColors by mutableStateOf(tipsColors, structuralEqualityPolicy())
        private set

    /**
     * Whether these are the light theme colors.
     */
    var isLight by mutableStateOf(isLight, structuralEqualityPolicy())
        private set

    /**
     * Copies every value of other into this instance, so one long-lived WolColors can switch
     * themes while callers keep the same reference. Top-level colors and isLight go through their
     * state setters, while each group is handled by delegating to that group rather than swapping
     * references.
     */
    fun updateColorsFrom(other: WolColors) {
        // Under structural equality, only colors that differ from other's notify their readers.
        // For example, if both palettes use the same brand Color, composables reading brand are
        // not invalidated by this call.
        this.brand = other.brand
        this.accent = other.accent
        this.divider = other.divider
        this.dividerSecondary = other.dividerSecondary
        this.progressIndicator = other.progressIndicator
        this.border = other.border

        // Each group is told to update from its counterpart instead of being replaced. As a
        // result, a reference taken earlier to a group such as this.bgColors still points to the
        // group this instance holds, and this instance never ends up holding other's group
        // objects.
        this.bgColors.updateColorsFrom(other.bgColors)
        this.textColors.updateColorsFrom(other.textColors)
        this.iconColors.updateColorsFrom(other.iconColors)
        this.customColors.updateColorsFrom(other.customColors)
        this.rainGraphColors.updateColorsFrom(other.rainGraphColors)
        this.sunGraphColors.updateColorsFrom(other.sunGraphColors)
        this.snowGraphColors.updateColorsFrom(other.snowGraphColors)
        this.tileHeaderColors.updateColorsFrom(other.tileHeaderColors)
        this.infoChipColors.updateColorsFrom(other.infoChipColors)
        this.legendColors.updateColorsFrom(other.legendColors)
        this.pisteColors.updateColorsFrom(other.pisteColors)
        this.graphDetailErrorColors.updateColorsFrom(other.graphDetailErrorColors)
        this.toastColors.updateColorsFrom(other.toastColors)
        this.tipsColors.updateColorsFrom(other.tipsColors)

        // isLight is taken from other as well, so after the call it describes the palette that was
        // copied in.
        this.isLight = other.isLight
    }

    /**
     * Returns a new WolColors whose every argument defaults to this instance's current value, and
     * the constructor wraps each value in new state. Groups that are not passed in are the same
     * objects held here, not copies. The result and this instance then share them, so any in-place
     * change to a group through one is seen by the other. Pass new group objects when the two must
     * stay separate.
     */
    fun copy(
        brand: Color = this.brand,
        accent: Color = this.accent,
        divider: Color = this.divider,
        dividerSecondary: Color = this.dividerSecondary,
        progressIndicator: Color = this.progressIndicator,
        border: Color = this.border,
        bgColors: BgColors = this.bgColors,
        textColors: TextColors = this.textColors,
        iconColors: IconColors = this.iconColors,
        customColors: CustomColors = this.customColors,
        rainGraphColors: RainGraphColors = this.rainGraphColors,
        sunGraphColors: SunGraphColors = this.sunGraphColors,
        snowGraphColors: SnowGraphColors = this.snowGraphColors,
        tileHeaderColors: TileHeaderColors = this.tileHeaderColors,
        infoChipColors: InfoChipColors = this.infoChipColors,
        legendColors: LegendColors = this.legendColors,
        pisteColors: PisteColors = this.pisteColors,
        graphDetailErrorColors: GraphDetailErrorColors = this.graphDetailErrorColors,
        toastColors: ToastColors = this.toastColors,
        tipsColors: TipsColors = this.tipsColors,
        isLight: Boolean = this.isLight
    ): WolColors = WolColors(
        brand, accent, divider, dividerSecondary, progressIndicator, border,
        bgColors, textColors, iconColors, customColors, rainGraphColors,
        sunGraphColors, snowGraphColors, tileHeaderColors, infoChipColors,
        legendColors, pisteColors, graphDetailErrorColors, toastColors, tipsColors,
        isLight
    )

    /**
     * Shared by every instance, these are plain Color values rather than snapshot state. Editing
     * one triggers no recomposition by itself and only affects code that builds colors from it.
     */
    companion object {
        // --- Base palette ---
        val black = Color(0xFF18191A)
        // Each literal is a 32-bit ARGB value with alpha in the top byte. Most entries use FF,
        // which is fully opaque.
        val black_light_1 = Color(0xFF303233)
        val black_light_2 = Color(0xFF494B4D)
        val black_light_3 = Color(0xFF616466)
        val black_light_4 = Color(0xFF797D80)
        val black_light_5 = Color(0xFF919699)
        val black_light_6 = Color(0xFFC6C9CC)
        val black_light_7 = Color(0xFFE6E8EB)
        val black_light_8 = Color(0xFFF2F5F7)

        // amber, amber_dark and both badge reds have an alpha byte below FF, so they blend with
        // whatever is drawn beneath them.
        val amber = Color(0xE6FF8800)

        val amber_dark = Color(0xE58B4A00)
        val badge_red = Color(0xE6DF221F)
        val badge_red_dark = Color(0xE67C1513)
        val blue = Color(0xFF0282EB)
        val blue_dark_1 = Color(0xFF026DD1)
        val blue_dark_2 = Color(0xFF025AB8)
        val blue_dark_3 = Color(0xFF00448D)
        val blue_dark_4 = Color(0xFF142E55)
        val blue_light_1 = Color(0xFF4FB3FF)
        val blue_light_2 = Color(0xFF9CD6FF)
        val blue_light_3 = Color(0xFFCDEAFF)
        val blue_light_4 = Color(0xFFE8F6FF)
        val blue_light_5 = Color(0xFFF3FAFF)
        val graph_gradient_top = Color(0xFFA0D8FF)
        // graph_gradient_bottom has an alpha byte of 00, making it fully transparent. A gradient
        // from graph_gradient_top to it therefore fades out instead of ending on a solid color.
        val graph_gradient_bottom = Color(0x00E9F7FF)
        // graph_grid, graph_past_area and graph_night_edge are partly translucent, with alpha 66
        // or 80.
        val graph_grid = Color(0x669CD6FF)
        val graph_past_area = Color(0x80A2D9FF)
        val graph_night_edge = Color(0x8098CAFF)
        // graph_night_center has the same RGB as graph_night_edge but full opacity, so only the
        // alpha differs between the two.
        val graph_night_center = Color(0xFF98CAFF)
        val graph_snow_fill_top = Color(0xFFD3BBFF)
        val graph_snow_fill_bottom = Color(0xFFBA9CF1)
        val graph_snow_stroke = Color(0xFFC08DE9)
        val graph_sun_fill_top = Color(0xFFFBD665)
        val graph_sun_stroke = Color(0xFFFFCC2A)
        // Entries ending in _dark are separate constants and nothing here derives them from their
        // light counterparts. Changing one leaves its pair untouched.
        val graph_bg_bottom_dark = Color(0xFF272E41)
        val graph_grid_dark = Color(0xFF2C3447)
        val graph_chip_text_dark = Color(0xFFC3C9DC)
        val graph_snow_fill_top_dark = Color(0xFF9A5FC7)
        val graph_snow_fill_bottom_dark = Color(0xFF6F3D96)
        val graph_snow_stroke_dark = Color(0xFF854BB3)
        val graph_sun_fill_top_dark = Color(0xFFFFD54E)
        val graph_sun_fill_bottom_dark = Color(0xFFE2B21B)
        val graph_snow_top_fill_bottom = Color(0xFF0051A7)
        val graph_snow_village_fill_bottom = Color(0xFF32A6FF)
        val snow_chip_valley_text = Color(0xFF071E3F)
        val slate = Color(0xFF333948)
        val slate_light = Color(0xFFB5BFD3)
        val slate_blue = Color(0xFF406397)
        val slate_blue_light = Color(0xFFAAB2CA)
        val navy = Color(0xFF002761)
        val navy_light_1 = Color(0xFF214376)
        val navy_dark_1 = Color(0xFF1B1E2B)
        val navy_dark_2 = Color(0xFF212738)
        val navy_dark_3 = Color(0xFF0E101A)
        val green = Color(0xFF488F00)
        val green_dark_2 = Color(0xFF129F36)
        val green_light_2 = Color(0xFF39AF57)
        val green_light_1 = Color(0xFF9DBD00)
        val orange = Color(0xFFF38726)
        val red = Color(0xFFE1423D)
        val red_dark_1 = Color(0xFFD63533)
        val red_light_1 = Color(0xFFF14E4C)
        val yellow = Color(0xFFFFEC00)
        val purple = Color(0xFFCDAAF9)
        val snow_dot_light = Color(0xFF9F6AC8)
        val slate_gray = Color(0xFF6B7280)
        val slate_gray_light = Color(0xFF828AA1)
        val ice = Color(0xFFE5EAF7)
        // ice_dark holds the same value as graph_chip_text_dark, and slate_navy the same as
        // graph_grid_dark. They are independent vals, so editing one does not change the other.
        val ice_dark = Color(0xFFC3C9DC)
        val ice_bg = Color(0xFFF7F9FC)
        val mist = Color(0xFFEFF3F9)
        val sky = Color(0xFFD9EFFF)
        val slate_dark = Color(0xFF283044)
        val slate_navy = Color(0xFF2C3447)
        val cream = Color(0xFFFFF8E1)
        val gold = Color(0xFFD4A100)
        val charcoal = Color(0xFF1D1F21)
        val white = Color(0xFFFFFFFF)
    }
}
