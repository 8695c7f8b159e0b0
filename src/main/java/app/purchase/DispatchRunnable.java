/*
 * Runs one deferred action, chosen by caseId, on the object stored in target, so one Runnable type
 * can carry nine different callbacks. The constructor only stores the pair. run casts target to
 * the type the chosen case expects, so a mismatched pair fails with ClassCastException when run
 * executes, not when the runnable is built.
 */
package app.purchase;

import android.view.View;
import android.widget.TextView;

import com.selnorix.bbnativeplayersdk.BBNativePlayerView;
import com.pubmatic.sdk.crashanalytics.POBCrashAnalytics;

import io.didomi.sdk.ae_2;
import io.didomi.sdk.preferences.ctv.TVPreferencesDialogActivity;
import io.didomi.sdk.si_2;

import kotlin.jvm.functions.Function1;

public final class DispatchRunnable implements Runnable {
    public final int caseId;
    public final Object target;

    public DispatchRunnable(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        // Cases 0 to 7 each return right after their work, and any other caseId, including
        // negative ones, falls to the default branch.
        switch (this.caseId) {
            case 0:
                ((Task) obj).execute();
                return;
            case 1:
                POBCrashAnalytics.POBCrashReporterListenerImpl.d((POBCrashAnalytics.POBCrashReporterListenerImpl) obj);
                return;
            case 2:
                ((Function1) obj).invoke(null);
                return;
            case 3:
                ae_2.b((View) obj);
                return;
            case 4:
                TVPreferencesDialogActivity.C((TVPreferencesDialogActivity) obj);
                return;
            case 5:
                si_2.e((TextView) obj);
                return;
            case 6:
                tc.d_2.a_2 state = ((tc.d_2) obj).a;

                // Every listener from the state is called, in the order getListeners yields them,
                // each with the same instance.
                for (uc.d_2 listener : state.getListeners())
                    listener.onReady(state.getInstance());

                return;
            case 7:
                int i = BBNativePlayerView.H1;
                ((BBNativePlayerView) obj).f();
                ((BBNativePlayerView) obj).H0.a();
                ((BBNativePlayerView) obj).I0.a();
                ((BBNativePlayerView) obj).y();
                return;
            default:
                player.overlay.P_2.e((player.overlay.P_2) obj);
        }
    }
}
