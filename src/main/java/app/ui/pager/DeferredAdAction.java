/*
 * Bundles three no-argument actions selected by kind, with first and second cast differently in
 * each branch. Kind 0 launches ShowAdCoroutine on a node when isAdShowable is true and reports
 * that flag. Kind 1 asks an interstitial controller's manager, if one is present, to load for an
 * activity. Any other kind passes a bottom-menu item's index to a Function1.
 */
package app.ui.pager;

import android.app.Activity;

import app.util.CoroutineUtils;

import com.ixtafen.weeronline.ads.interstitial.InterstitialAdController;
import com.ixtafen.weeronline.ui.ads.interstitial.InterstitialAdManager;
import com.ixtafen.weeronline.ui.screens.home.HomeBottomMenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class DeferredAdAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAdAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AbstractClickableNode this$0 = (AbstractClickableNode) this.first;
                boolean isAdShowable = this$0.isAdShowable();
                if (isAdShowable) {
                    CoroutineUtils.startCoroutineDefault$default((CoroutineScope) this.second, null, null, new ShowAdCoroutine(this$0, null), 3);
                }
                // Returns the check itself, so false means nothing was launched.
                return Boolean.valueOf(isAdShowable);
            case 1:
                InterstitialAdController interstitialAdController = (InterstitialAdController) this.first;
                Activity activity = (Activity) this.second;
                InterstitialAdManager interstitialAdManager = interstitialAdController.adManager;
                // A controller without a manager skips loading without any signal.
                if (interstitialAdManager != null) {
                    interstitialAdManager.load(activity);
                }
                return Unit.INSTANCE;
            default:
                // The Integer is passed on as returned, including null.
                Integer index = ((HomeBottomMenuItem) this.second).getIndex();
                ((Function1) this.first).invoke(index);
                return Unit.INSTANCE;
        }
    }
}
