/*
 * Implements composable bodies as a two-argument function taking the composer and the changed
 * flags, with kind choosing one of six bodies and target holding its data. Except for kind 1, each
 * body tests the low bits of the flags before emitting anything and calls N on the composer when
 * that test fails. Kinds 0, 2 and 3 wrap screen content in the app Theme, kind 4 shows an animated
 * snow chip, kind 1 delegates wholly to LiveBlogCardView, and the default runs a caller-supplied
 * composable. Every branch returns Unit.a.
 */
package app.ui.callbacks;

import A.F0_2;
import A.G_2;
import A.R0_2;
import A.c0_2;
import A.w0_2;
import A.x0_2;

import B.a0_2;
import B.m;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;

import da.t_2;

import com.ixtafen.weeronline.screen.details.sun.SunGraphActions;
import com.ixtafen.weeronline.screen.main.city.card.WintersportTipsCardView;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeContent;
import com.ixtafen.weeronline.screen.main.priceincrease.PriceIncreaseNoticeFragment;
import com.ixtafen.weeronline.screen.search.SearchFragment;
import com.ixtafen.weeronline.styles.ThemeKt;
import com.ixtafen.weeronline.ui.liveblog.LiveBlogCardView;
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportSnowChipsKt;
import com.ixtafen.weeronline.ui.theme.WolColors;
import com.ixtafen.weeronline.ui.theme.WolThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import t0.g_2;

public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final Object target;

    public ComposeContentLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object target = this.target;
        // Never reassigned, so each "? true : fallback" below reduces to the plain comparison.
        boolean fallback = false;
        // kind selects which composable body this instance stands for
        switch (this.kind) {
            case 0:
                int i = WintersportTipsCardView.$stable;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Bit 0 of the flags and whether the low two bits differ from 2 go to u; for
                // example flags 2 give (0, false) and flags 1 give (1, true).
                if (composer.u(intValue & 1, (intValue & 3) != 2)) {
                    ThemeKt.Theme(false, null, g_2.c(-1380045753, new WeatherComposeFunction(0, (WintersportTipsCardView) target), composer), composer, 384, 3);
                } else {
                    composer.N();
                }
                return Unit.a;
            case 1:
                // This case skips the flag check here and passes the raw flag value on to
                // LiveBlogCardView.c.
                return LiveBlogCardView.c((LiveBlogCardView) target, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 2:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (composer2.u(intValue2 & 1, (intValue2 & 3) != 2 ? true : fallback)) {
                    ThemeKt.Theme(false, null, g_2.c(1628209355, new PriceIncreaseNoticeContent((PriceIncreaseNoticeFragment) target), composer2), composer2, 384, 3);
                } else {
                    composer2.N();
                }
                return Unit.a;
            case 3:
                // Only reads the companion; the fragment itself comes from target and is handed to
                // SunGraphActions with kind 4.
                SearchFragment.Companion companion = SearchFragment.Companion;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                if (composer3.u(intValue3 & 1, (intValue3 & 3) != 2 ? true : fallback)) {
                    ThemeKt.Theme(false, null, g_2.c(-898592667, new SunGraphActions(4, (SearchFragment) target), composer3), composer3, 384, 3);
                } else {
                    composer3.N();
                }
                return Unit.a;
            case 4:
                int i2 = WinterSportSnowChipsKt.WinterSportSnowChipsCount;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                if (composer4.u(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // On first composition the slot holds the empty sentinel, so a new a0_2
                    // starting at FALSE is created and stored; later passes get the stored
                    // instance back.
                    Object remembered = composer4.E();
                    if (remembered == Composer.a_2.a) {
                        remembered = new a0_2(Boolean.FALSE);
                        composer4.v(remembered);
                    }
                    a0_2 visibleState = (a0_2) remembered;
                    // Set to TRUE straight after creation, so the state moves from FALSE to TRUE
                    // on the first composition.
                    visibleState.O(Boolean.TRUE);
                    // The enter and exit transitions and the extra spec each build their own spec
                    // from the same arguments 180, 0, null and 6.
                    w0_2 enter = c0_2.b(m.c(180, 0, null, 6), 2);
                    TweenSpec spec = m.c(180, 0, null, 6);
                    long origin = t_2.d(0.0f, 0.0f);
                    // The target is cast to String and passed to TileChipLambda with kind 2 as the
                    // content shown inside the transition.
                    G_2.b(visibleState, null, enter.b(new x0_2(new R0_2(null, null, null, new F0_2(0.8f, origin, spec), null, 119))), c0_2.c(m.c(180, 0, null, 6), 2), null, g_2.c(-927033474, new TileChipLambda(2, (String) target), composer4), composer4, 199680);
                } else {
                    composer4.N();
                }
                return Unit.a;
            default:
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                WolColors wolColors = WolThemeKt.a;
                if (composer5.u(intValue5 & 1, (intValue5 & 3) != 2)) {
                    ((Function2) target).invoke(composer5, 0);
                } else {
                    composer5.N();
                }
                return Unit.a;
        }
    }
}
