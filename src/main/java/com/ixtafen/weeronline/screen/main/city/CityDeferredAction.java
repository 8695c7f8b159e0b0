/*
 * Holds one of two deferred actions in a single Function0, selected by kind, using three untyped
 * slots whose meaning depends on that kind. Kind 0 expects a CityViewModel, a CardType and a
 * MainViewModel. Any other kind expects a Context, a callback that takes a
 * NotificationPermissionResult, and a nullable f.m.
 */
package com.ixtafen.weeronline.screen.main.city;

import android.content.Context;
import android.os.Build;

import com.ixtafen.weeronline.data.persistence.CardType;
import com.ixtafen.weeronline.screen.main.MainViewModel;
import com.ixtafen.weeronline.ui.util.NotificationPermissionResult;
import com.ixtafen.weeronline.ui.util.NotificationPermissionsHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CityDeferredAction implements Function0 {
    // 0: show an optional card; otherwise: check or request the notification permission
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * Nothing is checked here. If kind does not match the slot types, a ClassCastException is
     * thrown only when invoke runs.
     */
    public CityDeferredAction(final Object target, final Object argument, final Object extra, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                CityFragment.Companion companion = CityFragment.Companion;

                CityViewModel cityViewModel = (CityViewModel) target;
                cityViewModel.showOptionalCard((CardType) argument);

                ((MainViewModel) extra).updateVisibleCards();

                break;
            default:
                // Level 33 is the API level where POST_NOTIFICATIONS became a runtime permission.
                // Below it, the callback gets PreviouslyGranted without any check.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (NotificationPermissionsHelpersKt.hasNotificationPermission((Context) target) == true) {
                        ((Function1<NotificationPermissionResult, Unit>) argument).invoke(NotificationPermissionResult.PreviouslyGranted);
                    } else {
                        f.m notificationRequester = (f.m) extra;

                        // With a null extra, the request is skipped and argument is never invoked,
                        // so the caller gets no result on that path.
                        if (notificationRequester != null) {
                            notificationRequester.a("android.permission.POST_NOTIFICATIONS");
                        }
                    }
                } else {
                    ((Function1<NotificationPermissionResult, Unit>) argument).invoke(NotificationPermissionResult.PreviouslyGranted);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
