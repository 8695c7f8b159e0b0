/*
 * Composes the six winter sport chips from one UI model in a fixed order, each wrapped in a reveal
 * animation driven by the shared $revealState. Only the resort status chip receives the click
 * callback; the other five get null. The body runs only when composer.u accepts the flags derived
 * from intValue; otherwise composer.N() is called.
 */
package com.ixtafen.weeronline.ui.screens.wintersport;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ixtafen.weeronline.ui.support.chip.ChipRevealCorner;
import com.ixtafen.weeronline.ui.support.chip.ChipRevealState;
import com.ixtafen.weeronline.ui.support.chip.InfoChipRevealKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WinterSportSnowChipsContent implements Function2 {
    /**
     * Supplies all six chip values; each getter is read once every time invoke runs the body.
     */
    public final WinterSportSnowChipsUiModel $uiModel;
    /**
     * One state object is passed to all six animations, so their reveal follows a single source.
     */
    public final ChipRevealState $revealState;
    /**
     * Attached only to the first chip, the resort status one.
     */
    public final Function0 $onClick;

    public WinterSportSnowChipsContent(WinterSportSnowChipsUiModel winterSportSnowChipsUiModel, ChipRevealState chipRevealState, Function0 function0) {
        this.$uiModel = winterSportSnowChipsUiModel;
        this.$revealState = chipRevealState;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        int count = WinterSportSnowChipsKt.WinterSportSnowChipsCount;
        if (composer.u(intValue & 1, (intValue & 3) != 2)) {
            WinterSportSnowChipsUiModel winterSportSnowChipsUiModel = this.$uiModel;
            ChipRevealState chipRevealState = this.$revealState;
            // Animation indexes run from 0 to 5 in call order. Corners alternate left and right,
            // top for the first four chips and bottom for the last two. Only this call passes
            // $onClick and a final argument of 0; the others pass null and 4.
            WinterSportSnowChipsKt.WinterSportSnowChip(winterSportSnowChipsUiModel.getResortStatus(), InfoChipRevealKt.chipRevealAnimation(Modifier.a_2.a, 0, chipRevealState, ChipRevealCorner.TopLeft), this.$onClick, composer, 0, 0);
            WinterSportSnowChipsKt.WinterSportSnowChip(winterSportSnowChipsUiModel.getTopSnowHeight(), InfoChipRevealKt.chipRevealAnimation(Modifier.a_2.a, 1, chipRevealState, ChipRevealCorner.TopRight), (Function0) null, composer, 0, 4);
            WinterSportSnowChipsKt.WinterSportSnowChip(winterSportSnowChipsUiModel.getSnowQuality(), InfoChipRevealKt.chipRevealAnimation(Modifier.a_2.a, 2, chipRevealState, ChipRevealCorner.TopLeft), (Function0) null, composer, 0, 4);
            WinterSportSnowChipsKt.WinterSportSnowChip(winterSportSnowChipsUiModel.getVillageSnowHeight(), InfoChipRevealKt.chipRevealAnimation(Modifier.a_2.a, 3, chipRevealState, ChipRevealCorner.TopRight), (Function0) null, composer, 0, 4);
            WinterSportSnowChipsKt.WinterSportSnowChip(winterSportSnowChipsUiModel.getLastSnowFall(), InfoChipRevealKt.chipRevealAnimation(Modifier.a_2.a, 4, chipRevealState, ChipRevealCorner.BottomLeft), (Function0) null, composer, 0, 4);
            WinterSportSnowChipsKt.WinterSportSnowChip(winterSportSnowChipsUiModel.getValleySnowHeight(), InfoChipRevealKt.chipRevealAnimation(Modifier.a_2.a, 5, chipRevealState, ChipRevealCorner.BottomRight), (Function0) null, composer, 0, 4);
        } else {
            composer.N();
        }
        return Unit.a;
    }
}
