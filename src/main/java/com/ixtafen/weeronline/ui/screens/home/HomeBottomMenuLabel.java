package com.ixtafen.weeronline.ui.screens.home;

import E0.g_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;

import f0.G3_2;
import f0.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content for one bottom-bar label. The text color is the composer's current value for d0_2.a_7,
 * and the weight depends on selection.
 */
public final class HomeBottomMenuLabel implements Function2 {
    public final HomeBottomMenuItem item;
    public final int selectedIndex;

    public HomeBottomMenuLabel(HomeBottomMenuItem homeBottomMenuItem, int i) {
        item = homeBottomMenuItem;
        selectedIndex = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        if (composer.u(((Integer)changedFlags).intValue() & 1, (((Integer)changedFlags).intValue() & 3) != 2)) {
            HomeBottomMenuItem homeBottomMenuItem = item;

            String label = g_2.J(composer, homeBottomMenuItem.getLabel());
            long contentColor = ((Color) composer.q(d0_2.a_7)).a;
            // This uses the same index comparison as the icon, so label and icon always agree on
            // which item is selected.
            FontWeight fontWeight = (selectedIndex == homeBottomMenuItem.getIndex())
                ? FontWeight.i
                : FontWeight.h;
            G3_2.d(label, null, contentColor, 0L, fontWeight, 0L, null, 0L,
                2, false, 1, 0, null, null, composer, 0, 24960, 241594);

            return Unit.a;
        }

        composer.N();

        return Unit.a;
    }
}
