/*
 * Deferred Function0 whose action code selects one of three jobs to run on invoke. Action 0 opens
 * a text classification's intent through a PendingIntent, action 1 dispatches a RemovePlace action
 * for a search result, and any other code tears down a banner view and its event handler. target
 * and payload hold the objects each job needs, and invoke casts them to the types its branch
 * expects.
 */
package app.ui;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import app.ads.BannerAdProvider;

import com.pubmatic.sdk.openwrap.banner.POBBannerView;
import com.pubmatic.sdk.openwrap.eventhandler.gamnextgen.GAMNextGenBannerEventHandler;
import com.ixtafen.weeronline.ui.screens.search.SearchResultItemState;
import com.ixtafen.weeronline.ui.screens.search.SearchScreenAction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
    public final int action;
    public final Object target;
    public final Object payload;

    public DeferredAction(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.payload = obj2;
    }

    public DeferredAction(BannerAdProvider provider, POBBannerView bannerView, GAMNextGenBannerEventHandler eventHandler) {
        // Selects the teardown branch, with the view as target and the handler as payload.
        this.action = 2;
        this.target = bannerView;
        this.payload = eventHandler;
    }

    @Override
    public final Object invoke() {
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (this.action) {
            case 0:
                TextClassification textClassification = (TextClassification) obj;
                String text = textClassification.getText();
                // The request code is the text's hashCode, or 0 when the text is null; for the
                // text "ab" it is 97*31+98 = 3105.
                PendingIntent activity = PendingIntent.getActivity((Context) obj2, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592);
                // On API 34 and up a cancelled intent is only logged; below that the
                // CanceledException is rethrown unchecked through sneakyThrow.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.send(R6.s_2.b(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException e2) {
                        Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e2);
                    }
                } else {
                    try {
                        activity.send();
                    } catch (PendingIntent.CanceledException e2) {
                        throw sneakyThrow(e2);
                    }
                }
                return Unit.a;
            case 1:
                ((Function1) obj2).invoke(new SearchScreenAction.RemovePlace((SearchResultItemState) obj));
                return Unit.a;
            // Any action code other than 0 or 1, not just 2, reaches this teardown.
            default:
                POBBannerView bannerView = (POBBannerView) obj2;
                GAMNextGenBannerEventHandler eventHandler = (GAMNextGenBannerEventHandler) obj;
                try {
                    bannerView.destroy();
                    Unit unit = Unit.a;
                } catch (Throwable e3) {
                    ResultKt.createFailure(e3);
                }
                // Each teardown step has its own try, so a throw from the view's destroy still
                // lets the handler's listener be cleared and the handler destroyed; caught errors
                // are dropped.
                try {
                    eventHandler.setConfigListener(null);
                    eventHandler.destroy();
                    Unit unit2 = Unit.a;
                } catch (Throwable e4) {
                    ResultKt.createFailure(e4);
                }
                return Unit.a;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so thrown propagates as is; the RuntimeException return type
        // only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
