/*
 * Packs three unrelated zero-argument callbacks into one Function0 class. The kind given at
 * construction picks the body, and each body casts target and argument to the types it needs. A
 * kind whose objects don't match those types fails with ClassCastException when invoke runs, not
 * when the object is built.
 */
package app.interaction;

import com.google.accompanist.permissions.PermissionState;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.ixtafen.weeronline.ui.ads.interstitial.GoogleInterstitialAdManager;
import com.ixtafen.weeronline.ui.screens.search.SearchGpsItemAction;

import logging.AdLogger;
import strings.Strings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner implements Function0 {
    public final int kind;

    public final Object target;
    public final Object argument;

    public ActionRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            // Kind 0 returns target's find result for the argument string as is, instead of Unit.
            case 0:
                return ((Regex) target).find((String) argument);
            case 1:
                final FullScreenContentError error = (FullScreenContentError) target;
                AdLogger.tree.info(Strings.concat("interstitial failed to show (", error.b_5, ")"));
                final GoogleInterstitialAdManager manager = (GoogleInterstitialAdManager) argument;
                // After a failed show, the manager's interstitialAd is cleared, so later reads of
                // that field see null.
                manager.interstitialAd = null;
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here, so for example kind 7 also asks for location
            // permission.
            default:
                final Function1 callback = (Function1) target;
                final PermissionState permissionState = (PermissionState) argument;
                SearchGpsItemAction.AskLocationPermission permission = new SearchGpsItemAction.AskLocationPermission(permissionState);
                callback.invoke(permission);
                return Unit.INSTANCE;
        }
    }
}
