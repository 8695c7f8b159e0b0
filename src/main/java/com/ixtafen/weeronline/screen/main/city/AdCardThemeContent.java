package com.ixtafen.weeronline.screen.main.city;

import androidx.compose.runtime.Composer;

import com.ixtafen.weeronline.styles.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdCardThemeContent implements Function2 {
    public final CardItem.AdCardItem cardItem;

    public AdCardThemeContent(CardItem.AdCardItem cardItem) {
        this.cardItem = cardItem;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        int changedFlags = (Integer) changed;
        // The second argument is false only when the low two bits of changedFlags equal 2. For
        // example, changed=2 gives false, while 0, 1 or 3 gives true.
        if (composer.u(changedFlags & 1, (changedFlags & 3) != 2)) {
            // Wraps AdCardContainerContent in Theme and passes the same cardItem on unchanged.
            com.ixtafen.weeronline.styles.ThemeKt.Theme(false, null, t0.g_2.c(1475586502, new AdCardContainerContent(cardItem), composer), composer, 384, 3);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
