/*
 * Click handler that sends the negation of the captured isPlaying to onToggle: true sends false,
 * and false sends true. The flag is fixed at construction, so a handler built while playing always
 * sends false until a new one replaces it.
 */
package com.ixtafen.weeronline.screen.radar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RadarToggleClick implements Function0 {
    public final boolean isPlaying;
    public final Function1 onToggle;

    public RadarToggleClick(Function1 function1, boolean z) {
        this.onToggle = function1;
        this.isPlaying = z;
    }

    @Override
    public final Object invoke() {
        Boolean toggled = !this.isPlaying;
        this.onToggle.invoke(toggled);
        return Unit.INSTANCE;
    }
}
