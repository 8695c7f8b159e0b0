/*
 * Builds one table row by pairing each entry of $headers with the width at the same position in
 * $widths and calling TableCellKt.TableCell for each pair in list order. Before the cells, the
 * composer receives a measure policy, local map, key hash and the given modifier in a fixed
 * sequence.
 */
package com.ixtafen.weeronline.screen.details.twoweeks;

import J.A0_2;
import J.C0_2;
import J.D0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.ixtafen.weeronline.ui.support.TableCellContent;
import com.ixtafen.weeronline.ui.support.TableCellKt;

import j0.L0_2;
import j0.z0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TableRowContent implements Function2 {
    public final Modifier $modifier;
    public final List $headers;
    public final List $widths;

    public TableRowContent(Modifier modifier, List headers, List widths) {
        this.$modifier = modifier;
        this.$headers = headers;
        this.$widths = widths;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        int index = 0;
        if (composer.u(changed & 1, (changed & 3) != 2)) {
            // Emits a row layout node holding one table cell per entry.
            C0_2 measurePolicy = A0_2.a(J.e_2.g, Alignment.a_2.j, composer, 6);
            int keyHash = Long.hashCode(composer.p());
            z0_2 localMap = composer.s();
            Modifier modifier = androidx.compose.ui.f_2.c(composer, this.$modifier);
            // When composer.k returns null, L0_2.b is called, and if it returns, throw null raises
            // a NullPointerException, so the code below runs only with k set.
            if (composer.k() == null) {
                L0_2.b();
                throw null;
            }
            composer.K();
            // composer.g chooses between composer.M with b1.g_2.a_2.b_5 and composer.t, and either
            // branch runs before the values below are written.
            if (composer.g()) {
                composer.M(b1.g_2.a_2.b_5);
            } else {
                composer.t();
            }
            // Each w_2 call pairs one value with a b1.g_2.a_2 key, in this order.
            io.ktor.utils.io.w_2.e(composer, measurePolicy, b1.g_2.a_2.g_4);
            io.ktor.utils.io.w_2.e(composer, localMap, b1.g_2.a_2.f_4);
            io.ktor.utils.io.w_2.e(composer, keyHash, b1.g_2.a_2.j);
            io.ktor.utils.io.w_2.d(composer, b1.g_2.a_2.k);
            io.ktor.utils.io.w_2.e(composer, modifier, b1.g_2.a_2.d_4);
            D0_2 rowScope = D0_2.a;
            composer.X(469375480);
            // widths needs at least as many entries as headers: each header reads
            // widths.get(index), so a shorter list throws IndexOutOfBoundsException and extra
            // widths are ignored; for example, two headers and widths 0.3 and 0.7 give cells of
            // width 0.3 and 0.7.
            for (Object cell : this.$headers) {
                int nextIndex = index + 1;
                // index starts at 0 and only increases, so this branch is reached only if the
                // count passes Integer.MAX_VALUE.
                if (index < 0) {
                    B.t_2.Q();
                    throw null;
                }
                TableCellKt.TableCell(rowScope, (TableCellContent) cell, ((Number) this.$widths.get(index)).floatValue(), null, composer,
                        6 | TableCellContent.$stable << 3, 4);
                index = nextIndex;
            }
            // composer.R follows the loop that composer.X opened, and composer.x comes after it.
            composer.R();
            composer.x();
        } else {
            composer.N();
        }
        return Unit.a;
    }
}
