/*
 * Handles the ads SDK initialization callback: sets a boolean field to true on an object obtained
 * from gu0.a(), logs an Info message, then emits Unit on PublisherSdk.initializedEvents.
 */
package app.ads;

import ads.engine.EngineHook;

import dramerex.db0;
import dramerex.gu0;
import dramerex.ri_2;

import app.ads.init.InitializationCallback;

import co.touchlab.kermit.Severity;

import kotlin.Unit;

public final class AdsSdkInitializer implements InitializationCallback {
    @Override
    public final void onInitialized() {
        EngineHook.INSTANCE.getClass();
        ((ri_2) ((db0) gu0.a()).Q0.get()).d = true;
        AdLogger adLogger = AdLogger.INSTANCE;
        String tag = adLogger.getTag();
        Severity severity = Severity.Info;
        // Logs only when the configured minimum severity is at or below Info.
        if (adLogger.getConfig().a().compareTo(severity) <= 0) {
            adLogger.processLog(severity, tag, null, "Google Mobile Ads initialized");
        }
        PublisherSdk.initializedEvents.emit(Unit.a);
    }
}
