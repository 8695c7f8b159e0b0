/*
 * Declares the consent operations the rest of the app uses: enabled vendor and purpose ID queries,
 * readiness and requirement checks, ready callbacks, error handler and vendor listener
 * registration, screens shown on a FragmentActivity, reset, and policy and purpose updates.
 */
package app.consent;

import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.callbacks.CallbackDispatcher;

public interface ConsentManager2 {
    Set<String> getEnabledVendorIds();

    boolean isConsentRequired();
    boolean isReady2();
    Set<String> getEnabledPurposeIds();
    void addOnReadyCallback(Function0<Unit> callback);
    void setErrorHandler(CallbackDispatcher handler);
    void addVendorListener(ConsentListener listener);
    void showPreferences2(FragmentActivity activity);
    void showNotice2(FragmentActivity activity);
    void reset();
    void showSettings(FragmentActivity activity);
    void removeVendorListener(ConsentListener listener);
    void setPolicy(ConsentConfig policy);
    void setPurposes(Map<String, Boolean> map);
}
