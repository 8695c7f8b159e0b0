/*
 * Holds four unrelated callbacks behind one Function2, and the id given at construction picks
 * which one runs. Id 0 composes the snow chip grid with fixed sample values. Id 1 splits a packed
 * long into two ints, and id 2 turns three float fields into three parts. Any other id returns its
 * first argument plus one.
 */
package com.ixtafen.weeronline.ui.screens.wintersport;

import B.t_2;

import J.s0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ixtafen.weeronline.ui.R;
import com.ixtafen.weeronline.ui.support.chip.ChipRevealState;
import com.ixtafen.weeronline.ui.support.chip.InfoChipRevealKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import m1.v_2;

public final class WinterSportLambda implements Function2 {
    /**
     * Selects the branch in invoke; every id other than 0, 1 and 2 falls to the default case.
     */
    public final int id;

    public WinterSportLambda(int i) {
        id = i;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (id) {
            case 0: {
                Composer composer = (Composer) o1;
                int intValue = (Integer) o2;
                ComposableSingletons$WinterSportSnowChipsKt singletons = ComposableSingletons$WinterSportSnowChipsKt.INSTANCE;
                // The second argument is true unless the low two bits of intValue equal 2: a value
                // of 2 gives false, while 0, 1 and 3 give true. The chips are composed only when
                // composer.u returns true.
                if (composer.u(intValue & 1, (intValue & 3) != 2)) {
                    final ChipRevealState chipRevealState = InfoChipRevealKt.rememberChipRevealState(6, composer, 6);
                    // The model takes six items in a fixed order. Only the first is built with
                    // _access$previewItem and two true flags, and the other five come from
                    // createSnowItem. They are followed by null, 64 and null.
                    WinterSportSnowChipsKt.WinterSportSnowChips(new WinterSportSnowChipsUiModel(WinterSportSnowChipsKt._access$previewItem(R.drawable.ic_ski_open, "Skigebied", "Open", true, true), WinterSportSnowChipsKt.createSnowItem(R.drawable.ic_mountain, "Top", "135 cm"), WinterSportSnowChipsKt.createSnowItem(R.drawable.ic_snowflake, "Sneeuwkwaliteit", "Verse sneeuw"), WinterSportSnowChipsKt.createSnowItem(R.drawable.ic_resort, "Dorp", "25 cm"), WinterSportSnowChipsKt.createSnowItem(R.drawable.ic_cloudsnow, "Laatste sneeuw", "8 dec. 2025"), WinterSportSnowChipsKt.createSnowItem(R.drawable.ic_trees, "Dal", "0 cm"), null, 64, null), chipRevealState, s0_2.f(Modifier.a_2.a, 16), null, composer, 384, 8);
                } else {
                    composer.N();
                }
                return Unit.a;
            }
            case 1: {
                x0.n_2 scope = (x0.n_2) o1;
                Integer[] integers = new Integer[2];
                // For offset.a equal to 5 × 2^32 + 3 the array becomes 5 then 3; the scope
                // argument is not read.
                v_2 offset = (v_2) o2;
                // Split the packed long into its high and low 32-bit halves
                integers[0] = (int) (offset.a >> 32);
                integers[1] = (int) (0xffffffffL & offset.a);
                return t_2.l(integers);
            }
            case 2: {
                Object[] parts = new Object[3];
                x0.n_2 scope = (x0.n_2) o1;
                y1.f_2 value = (y1.f_2) o2;
                float first = value.a;
                // value.a goes into y1.f_2.a_2 with C, but value.b is wrapped in c_2 with D and
                // value.c in b_2 with E, so the wrapper letters do not follow the field order.
                parts[0] = androidx.compose.ui.text.i_2.a(new y1.f_2.a_2(first), androidx.compose.ui.text.i_2.C, scope);
                parts[1] = androidx.compose.ui.text.i_2.a(new y1.f_2.c_2(value.b), androidx.compose.ui.text.i_2.D, scope);
                parts[2] = androidx.compose.ui.text.i_2.a(new y1.f_2.b_2(value.c), androidx.compose.ui.text.i_2.E, scope);
                return t_2.l(parts);
            }
            default: {
                int intValue = (Integer) o1;
                CoroutineContext.a_2 element = (CoroutineContext.a_2) o2;
                // The element is ignored, so starting from 0 and feeding each result back in,
                // three calls yield 3.
                return intValue + 1;
            }
        }
    }
}
