/*
 * Makes one J.l_2.a call per entry in $items, each with the same modifier built by D.o_2.c from
 * F0_2.c, $color and the e_2.a shape. Only the number of entries affects the output: the Placeable
 * values are not read, and the Unit results collected in the list are not returned.
 */
package com.ixtafen.weeronline.ui.support;

import J.F0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.e_2$a;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceableDividers implements Function2 {
    public final ArrayList $items;
    public final long $color;

    public PlaceableDividers(ArrayList arrayList, long j) {
        this.$items = arrayList;
        this.$color = j;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        if (composer.u(intValue & 1, (intValue & 3) != 2)) {
            ArrayList items;
            // The list is sized by Eh.p_2.U(items, 10) before the loop, and an empty $items makes
            // no calls.
            ArrayList results = new ArrayList<>(Eh.p_2.U(items = this.$items, 10));
            // One divider per placeable
            for (Placeable placeable : (ArrayList<Placeable>) items) {
                J.I_2 sizeModifier = F0_2.c;
                e_2$a shape = androidx.compose.ui.graphics.e_2.a;
                J.l_2.a(D.o_2.c(sizeModifier, this.$color, shape), composer, 0);
                results.add(Unit.a);
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }
}
