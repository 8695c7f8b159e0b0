/*
 * No-argument callback whose behavior is chosen by kind. Kind 0 sends
 * RadarScreenAction.RecenterMap to the wrapped function. Any other kind sends
 * NotificationPermissionResult.PreviouslyGranted instead. Both cases ignore what the function
 * returns and return Unit.
 */
package com.ixtafen.weeronline.screen.radar;

import com.ixtafen.weeronline.ui.util.NotificationPermissionResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RadarActionCallback implements Function0 {
    public final Function1 callback;
    public final int kind;

    public RadarActionCallback(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                RadarScreenAction.RecenterMap action = RadarScreenAction.RecenterMap.INSTANCE;
                this.callback.invoke(action);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here. For example, kind 1, kind 7 and kind -1 all send
            // PreviouslyGranted.
            default: {
                NotificationPermissionResult result = NotificationPermissionResult.PreviouslyGranted;
                this.callback.invoke(result);
                return Unit.INSTANCE;
            }
        }
    }
}
