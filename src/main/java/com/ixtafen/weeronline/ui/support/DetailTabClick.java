/*
 * Click callback for one tab, which reports the index it was built with to $onSelect and returns
 * Unit.
 */
package com.ixtafen.weeronline.ui.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DetailTabClick implements Function0 {
    public final Function1 $onSelect;
    /**
     * Holds the tab's own index from the row loop, not the row's current selection.
     */
    public final int $selectedIndex;

    public DetailTabClick(Function1 function1, int i) {
        this.$onSelect = function1;
        this.$selectedIndex = i;
    }

    @Override
    public final Object invoke() {
        float tabHeight = DetailTabRowKt.tabHeight;
        Integer index = this.$selectedIndex;
        this.$onSelect.invoke(index);
        return Unit.a;
    }
}
