/*
 * Draws the health screen's tab row as a Compose content lambda. invoke reads the fragment's
 * screen infos and selected tab, turns each info's title resource into a string, and passes the
 * index, the titles and a callback bound to the fragment's showScreen into DetailTabRow. When the
 * fragment has no screen infos, nothing is drawn and Unit is returned.
 */
package com.ixtafen.weeronline.screen.details.health;

import app.collections.CollectionUtils;

import resources.StringResources;

import androidx.compose.runtime.Composer;

import com.ixtafen.weeronline.ui.support.DetailTabRowKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class HealthTabRowContent implements Function2 {
    public final HealthFragment healthFragment;

    public HealthTabRowContent(HealthFragment healthFragment) {
        this.healthFragment = healthFragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // The two arguments come from the changed mask: changed = 2 gives 0 and false, changed = 1
        // gives 1 and true, and changed = 0 gives 0 and true.
        if (composer.u(changed & 1, (changed & 3) != 2)) {
            int $stable = HealthFragment.$stable;
            HealthFragment fragment = this.healthFragment;
            if (!fragment.getScreenInfos().isEmpty()) {
                // selectedTab holds a boxed number; its int value is DetailTabRow's first
                // argument.
                int intValue = ((Number) fragment.selectedTab.getValue()).intValue();
                composer.X(-1362936084);
                Iterable<HealthFragment.HealthScreenInfo> screenInfos = fragment.getScreenInfos();
                Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(screenInfos, 10));
                // Titles are added in the iteration order of getScreenInfos, one string per info.
                for (HealthFragment.HealthScreenInfo title : screenInfos) {
                    arrayList.add(StringResources.stringResource(composer, title.getTitle()));
                }
                List list = (List) arrayList;
                composer.R();
                // Reuse the remembered tab callback unless the fragment changed
                boolean fragmentChanged = composer.G(fragment);
                Object rememberedCallback = composer.E();
                if (fragmentChanged || rememberedCallback == Composer.a_2.a) {
                    // The callback is bound to this fragment and names showScreen with JVM
                    // descriptor (I)V, a method that takes one int and returns nothing.
                    HealthFragment$setupTabLayout$1$1$2$1 showScreenCallback = new HealthFragment$setupTabLayout$1$1$2$1(1, fragment, HealthFragment.class, "showScreen", "showScreen(I)V", 0);
                    composer.v(showScreenCallback);
                    rememberedCallback = showScreenCallback;
                }
                DetailTabRowKt.DetailTabRow_yrwZFoE(intValue, (List<String>) list, (Function1) (KFunction) rememberedCallback, null, 0L, composer, 0, 24);
                return Unit.INSTANCE;
            }
        } else {
            composer.N();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
