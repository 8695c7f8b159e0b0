/*
 * Composable body for the rain graph tab row of a RainGraphMainFragment. It reads the selected
 * index from the fragment's selectedTab state and builds two titles: the string for
 * firstTabTitleId, followed by the 24-hour label. It passes them to DetailTabRow_yrwZFoE together
 * with a callback bound to the fragment's switchToTab method.
 */
package com.ixtafen.weeronline.screen.details.raingraph;

import app.animation.ListUtils;

import resources.StringResources;

import androidx.compose.runtime.Composer;

import com.ixtafen.weeronline.R;
import com.ixtafen.weeronline.ui.support.DetailTabRowKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class RainGraphTabRowContent implements Function2 {
    public final RainGraphMainFragment fragment;
    public final Integer firstTabTitleId;

    public RainGraphTabRowContent(RainGraphMainFragment rainGraphMainFragment, Integer num) {
        this.fragment = rainGraphMainFragment;
        this.firstTabTitleId = num;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        RainGraphMainFragment.Companion companion = RainGraphMainFragment.Companion;
        // Same flags check as the other content bodies: for example, intValue 2 gives 0 and false,
        // and a false result runs only composer.N.
        if (composer.u(intValue & 1, (intValue & 3) != 2)) {
            RainGraphMainFragment rainGraphMainFragment = this.fragment;
            // selectedTab is read through Number, so any boxed numeric value is accepted and
            // truncated to an int.
            int intValue2 = ((Number) rainGraphMainFragment.selectedTab.getValue()).intValue();
            String firstTitle = StringResources.stringResource(composer, this.firstTabTitleId);
            int i = R.string.rain_graph_24_hour_label;
            List titles = ListUtils.listOf(new String[]{firstTitle, StringResources.stringResource(composer, Integer.valueOf(i))});
            boolean changed = composer.G(rainGraphMainFragment);
            Object remembered = composer.E();
            if (changed || remembered == Composer.a_2.a) {
                // An arity-1 function reference to switchToTab on this fragment. It is rebuilt
                // only when composer.G flags the fragment or the slot holds the Composer.a_2.a
                // marker; otherwise the stored reference is reused.
                remembered = new RainGraphMainFragment$setupTabLayout$1$1$1$1(1, rainGraphMainFragment, RainGraphMainFragment.class, "switchToTab", "switchToTab$git_app_weeronlineRelease(I)V", 0);
                composer.v(remembered);
            }
            // The cast to Function1 holds because the stored object is always the function
            // reference built above.
            DetailTabRowKt.DetailTabRow_yrwZFoE(intValue2, titles, (Function1) ((KFunction) remembered), null, 0L, composer, 0, 24);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
