package com.ixtafen.weeronline.screen.main.city;

import J.s0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ixtafen.weeronline.ui.ads.AdContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdCardContainerContent implements Function2 {
    public final CardItem.AdCardItem cardItem;

    public AdCardContainerContent(CardItem.AdCardItem cardItem) {
        this.cardItem = cardItem;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        int changedFlags = (Integer) changed;
        // Same low-two-bits test as AdCardThemeContent. For example, changed=6 gives 6&3=2, so the
        // else branch runs.
        if (composer.u(changedFlags & 1, (changedFlags & 3) != 2)) {
            CardItem.AdCardItem adCardItem = cardItem;
            // Keyed by the current ad state's ad unit. J, AdContainer and U must stay together in
            // this order.
            composer.J(699421862, adCardItem.getAdState().getAdViewType().getAdUnit());
            // The ad state is read again here instead of being cached. Both reads come from the
            // same cardItem, which is final.
            com.ixtafen.weeronline.ui.ads.AdContainerKt.AdContainer(adCardItem.getAdState(), s0_2.j(Modifier.a_2.a, 0.0F, 16, 0.0F, 8, 5), composer, 48, 0);
            composer.U();
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
