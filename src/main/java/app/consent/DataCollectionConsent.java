/*
 * Decides at construction whether data collection is enabled for one app id. A stored preference
 * is checked first, then the app manifest's meta-data, and true is the fallback. The flag is fixed
 * for this object's lifetime, and delegate is only stored.
 */
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import app.eventbus.EventPublisher;

public final class DataCollectionConsent {
    public final EventPublisher delegate;
    public final boolean dataCollectionEnabled;

    public DataCollectionConsent(Context context, String appId, EventPublisher delegate) {
        boolean defValue;
        SharedPreferences prefs;
        // Device-protected storage can be read before the user unlocks the device, so the flag is
        // available early.
        Context prefsContext = context.createDeviceProtectedStorageContext();
        // The file name includes appId, so each app id has its own preferences.
        prefs = prefsContext.getSharedPreferences("com.google.firebase.common.prefs:" + appId, 0);
        this.delegate = delegate;

        // A stored preference wins over the manifest meta-data default
        if (prefs.contains("firebase_data_collection_default_enabled")) {
            defValue = prefs.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                // Starting at true means a missing package manager, application info, meta-data
                // bundle or key all leave collection enabled.
                defValue = true;
                PackageManager packageManager = prefsContext.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo value = packageManager.getApplicationInfo(prefsContext.getPackageName(), 128);
                    if (value != null) {
                        BaseBundle bundle = value.metaData;
                        if (bundle != null && bundle.containsKey("firebase_data_collection_default_enabled")) {
                            defValue = value.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // If the package lookup fails, the result is the same as having no setting.
                defValue = true;
            }
        }

        dataCollectionEnabled = defValue;
    }
}
