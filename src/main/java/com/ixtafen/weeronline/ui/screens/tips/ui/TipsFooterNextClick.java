/*
 * Handles the tips footer's next button. It asks the pager position for the next index. When one
 * exists, it builds the generated TipsFooter block from the pager state and that index and passes
 * it with the coroutine scope to Lb.b_2.k. Each click returns Unit.
 */
package com.ixtafen.weeronline.ui.screens.tips.ui;

import com.ixtafen.weeronline.ui.screens.tips.model.TipsPagerPosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class TipsFooterNextClick implements Function0 {
    public final TipsPagerPosition position;
    public final CoroutineScope scope;
    public final N.c_2 pagerState;

    public TipsFooterNextClick(TipsPagerPosition tipsPagerPosition, CoroutineScope coroutineScope, N.c_2 pagerState) {
        position = tipsPagerPosition;
        scope = coroutineScope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {

        float padding = TipsTileKt.screenPadding;
        Number next = position.getNextIndex();
        // A null index means there is no next tip, so the click makes no call. The Number is
        // unboxed to an int only after this check, which avoids a null dereference.
        if (next != null) {
            int nextIndex = ((Number)next).intValue();

            TipsTileKt$TipsFooter$1$2$2$1$1$1 tipsTileKt$TipsFooter$1$2$2$1$1$1 =
                new TipsTileKt$TipsFooter$1$2$2$1$1$1(
                    pagerState, nextIndex, null);

            Lb.b_2.k(scope, null, null, tipsTileKt$TipsFooter$1$2$2$1$1$1, 3);
        }

        return Unit.a;
    }
}
