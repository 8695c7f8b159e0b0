/*
 * Holds an icon resource id and a text and, when it is invoked with a composer and an int of
 * change bits, passes the text and the id (first run through h1.c_2.a with the same composer) to
 * O0_2.a.
 */
package com.ixtafen.weeronline.ui.support.actionbar;

import androidx.compose.runtime.Composer;

import f0.O0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionBarTextContent implements Function2 {
    public final int iconResId;
    public final String text;

    public ActionBarTextContent(int iconResId, String text) {
        this.iconResId = iconResId;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // For changed = 2 this call gets 0 and false, and for changed = 3 it gets 1 and true; on
        // false, only composer.N runs.
        if (composer.u(changed & 1, (changed & 3) != 2)) {
            O0_2.a(h1.c_2.a(this.iconResId, composer, 0), this.text, null, 0L, composer, 8, 12);
        } else {
            composer.N();
        }
        return Unit.a;
    }
}
