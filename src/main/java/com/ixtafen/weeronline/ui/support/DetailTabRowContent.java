/*
 * Composes a row of $count tabs, one per index from 0, each through a3_2.a. Each tab gets a
 * selected flag, a click callback, themed selected and unselected text colors, and content from
 * DetailTabLambda for that index. A tab is selected when its index equals $selectedIndex, so an
 * index outside 0 to count - 1 leaves every tab unselected. A count of 0 composes none.
 */
package com.ixtafen.weeronline.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ixtafen.weeronline.ui.theme.WolTheme;

import f0.a3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class DetailTabRowContent implements Function2 {
    public final int $count;
    public final int $selectedIndex;
    public final Function1 $onSelect;
    public final Function4 $content;

    public DetailTabRowContent(int i, int i2, Function1 function1, Function4 function4) {
        this.$count = i;
        this.$selectedIndex = i2;
        this.$onSelect = function1;
        this.$content = function4;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        float tabHeight = DetailTabRowKt.tabHeight;
        if (composer.u(intValue & 1, (intValue & 3) != 2)) {
            Function1 onSelect = this.$onSelect;
            int count = this.$count;
            for (int index = 0; index < count; index++) {
                boolean selected = this.$selectedIndex == index;
                // Both checks always run because | does not short-circuit. A new DetailTabClick is
                // built when either check reports a change or composer.E() returns the
                // Composer.a_2.a sentinel; otherwise the returned object is reused for this index.
                boolean changed = composer.W(onSelect) | composer.e(index);
                Object cached = composer.E();
                if (changed || cached == Composer.a_2.a) {
                    cached = new DetailTabClick(onSelect, index);
                    composer.v(cached);
                }
                a3_2.a(selected, (Function0) cached, E0.g_2.w(Modifier.a_2.a, DetailTabRowKt.tabShape), false, WolTheme.INSTANCE.getColors(composer, 6).getTextColors().getDetailTabSelected_0d7_KjU(), WolTheme.INSTANCE.getColors(composer, 6).getTextColors().getDetailTabUnselected_0d7_KjU(), t0.g_2.c(1950257612, new DetailTabLambda(index, this.$content), composer), composer, 12583296, 72);
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }
}
