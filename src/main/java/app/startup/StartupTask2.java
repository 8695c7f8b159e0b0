/*
 * Wraps one of two start-up jobs in a Runnable. Kind 0 passes a session manager, a context and a
 * paywall state holder to SessionManager.b. Kind 1 starts WebView from a start-up config and a
 * listener. That path tries the provider's native start-up first, then its compat start-up with
 * the listener wrapped in a CallbackAdapter, and otherwise does the start-up work itself and
 * notifies the listener on the main thread.
 */
package app.startup;

import adapters.CallbackAdapter;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;

import com.google.firebase.perf.session.SessionManager;

import dispatch.PostedTask;

import java.util.Objects;

import webstartup.StartUpListener;

import webview.WebViewFeatures;
import webview.WebViewGlue;
import webview.WebViewProvider;

public final class StartupTask2 implements Runnable {

    /**
     * Set by the chosen constructor: 0 for the session job, 1 for WebView start-up; config and
     * callback are cast back according to it.
     */
    public final int kind;
    public final Object config;
    public final Object callback;
    public final Context context;

    public StartupTask2(SessionManager sessionManager, Context context, PaywallStateHolder paywallStateHolder) {
        this.kind = 0;
        this.config = sessionManager;
        this.context = context;
        this.callback = paywallStateHolder;
    }

    public StartupTask2(Context context, WebViewStartUpConfig startUpConfig, StartUpListener callback) {
        this.kind = 1;
        this.config = startUpConfig;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                SessionManager.b((SessionManager) this.config, this.context, (PaywallStateHolder) this.callback);
                return;
            default:
                Uri uri = WebViewCompat.a;
                // Initialization runs before the feature checks and before the provider holder is
                // read.
                WebViewGlue.ensureInitialized();
                if (WebViewFeatures.startUpFeature.isSupported()) {
                    WebViewProvider provider = WebViewGlue.Holder.provider;
                    WebViewStartUpConfig startUpConfig = (WebViewStartUpConfig) config;
                    StartUpListener callback = (StartUpListener) this.callback;
                    provider.startUp(startUpConfig, callback);
                } else if (WebViewFeatures.fallbackStartUpFeature.isSupported()) {
                    WebViewProvider provider = WebViewGlue.Holder.provider;
                    WebViewStartUpConfig startUpConfig2 = (WebViewStartUpConfig) config;
                    StartUpListener callback2 = (StartUpListener) this.callback;
                    Objects.requireNonNull(callback2);
                    provider.startUpCompat(startUpConfig2, new CallbackAdapter(2, callback2));
                } else {
                    boolean shouldRunUiThreadStartUpTasks = ((WebViewStartUpConfig) config).shouldRunUiThreadStartUpTasks();
                    Context context = this.context;
                    // The default user agent is requested on the current thread only when the
                    // config asks for UI-thread start-up tasks.
                    if (shouldRunUiThreadStartUpTasks) {
                        WebSettings.getDefaultUserAgent(context.getApplicationContext());
                    }
                    StartUpListener callback3 = (StartUpListener) this.callback;
                    // In this branch the listener is reached through a main-looper post, so it is
                    // notified on the main thread whichever thread ran this task.
                    new Handler(Looper.getMainLooper()).post(new PostedTask(1, callback3));
                }
                return;
        }
    }
}
