package com.ixtafen.weeronline.ui.screens.home;

import J.k0_2;
import J.l_2;
import J.p_2;

import Z0.H_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.f_2;
import androidx.compose.ui.graphics.Color;

import b1.B_2$a;
import b1.g_2;

import com.ixtafen.weeronline.ui.screens.news.NewsBadgeKt;

import f0.O0_2;

import io.ktor.utils.io.w_2;

import j0.L0_2;
import j0.z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content for one bottom-bar icon. The selected look is chosen by comparing selectedIndex with the
 * item's own index, and the News item can also carry a badge.
 */
public final class HomeBottomMenuIcon implements Function2 {
    public final int selectedIndex;
    public final HomeBottomMenuItem item;
    public final int badgeCount;

    public HomeBottomMenuIcon(int selectedIndex, HomeBottomMenuItem item, int badgeCount) {
        this.selectedIndex = selectedIndex;
        this.item = item;
        this.badgeCount = badgeCount;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        // The body runs only when this call returns true. Otherwise composer.N() is called and
        // nothing is emitted.
        if (composer.u(((Integer)changedFlags).intValue() & 1, (((Integer)changedFlags).intValue() & 3) != 2)) {
            HomeBottomMenuItem menuItem = item;
            // Only an exact index match shows the selected drawable. Any other selectedIndex,
            // including one that matches no item, shows the unselected one.
            int drawableRes = (selectedIndex == menuItem.getIndex())
                ? menuItem.getIconSelected()
                : menuItem.getIconUnselected();
            Modifier.a_2 emptyModifier = Modifier.a_2.a;
            // Box holding the icon and, for the news item, an unread badge
            H_2 measurePolicy = l_2.d(Alignment.a_2.a, false);
            int compositeKeyHash = Long.hashCode(composer.p());
            z0_2 localMap = composer.s();
            Modifier modifier = f_2.c(composer, emptyModifier);
            g_2.Xo.getClass();
            B_2$a nodeFactory = g_2.a_2.b_5;
            // A null from composer.k() throws here, before any node is emitted.
            if (composer.k() == null) {
                L0_2.b();
                throw null;
            }
            composer.K();
            if (composer.g()) {
                composer.M(nodeFactory);
            } else {
                composer.t();
            }
            w_2.e(composer, measurePolicy, g_2.a_2.g_4);
            w_2.e(composer, localMap, g_2.a_2.f_4);
            w_2.e(composer, compositeKeyHash, g_2.a_2.j);
            w_2.d(composer, g_2.a_2.k);
            w_2.e(composer, modifier, g_2.a_2.d_4);
            p_2 child = p_2.a;
            O0_2.a(h1.c_2.a(drawableRes, composer, 0),
                null, null, Color.h, composer, 3128, 4);
            int badge = badgeCount;
            // The badge is shown only for News with a count above zero. A zero or negative count
            // shows no badge.
            if (menuItem == HomeBottomMenuItem.News && badge > 0) {
                // Each branch calls X with its own key and then R, so both paths end in the same
                // state before composer.x().
                composer.X(389791839);
                NewsBadgeKt.NewsBadge(badge,
                    k0_2.c(child.a(emptyModifier, Alignment.a_2.c), 14, -4),
                    composer, 0, 0);
                composer.R();
            } else {
                composer.X(390119540);
                composer.R();
            }
            composer.x();

            return Unit.a;
        }

        composer.N();

        return Unit.a;
    }
}
