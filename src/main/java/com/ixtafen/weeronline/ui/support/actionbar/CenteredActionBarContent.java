/*
 * Captures a title, a subtitle, a navigation flag and a background color so that, when invoked
 * with a composer and change bits, it forwards all four unchanged to
 * CenteredActionBarKt.TitleWithSubtitle.
 */
package com.ixtafen.weeronline.ui.support.actionbar;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CenteredActionBarContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean showNavigation;
    public final long backgroundColor;

    public CenteredActionBarContent(String title, String subtitle, boolean showNavigation, long backgroundColor) {
        this.title = title;
        this.subtitle = subtitle;
        this.showNavigation = showNavigation;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The gate gets the lowest bit of changed and whether its two low bits differ from 2; when
        // it returns false, composer.N runs and TitleWithSubtitle is skipped.
        if (composer.u(changed & 1, (changed & 3) != 2)) {
            // The last argument is always 0, whatever value changed had.
            CenteredActionBarKt.TitleWithSubtitle(this.title, this.subtitle, this.showNavigation, this.backgroundColor, composer, 0);
        } else {
            composer.N();
        }
        return Unit.a;
    }
}
