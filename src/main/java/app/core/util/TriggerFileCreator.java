/*
 * Records which profiling trigger fired for a session by creating an empty marker file in that
 * session's storage, named after the trigger type.
 */
package app.core.util;

import android.os.ProfilingResult;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;

public final class TriggerFileCreator implements Consumer {

    public final ProfilingSessionManager owner;
    public final String sessionId;

    public TriggerFileCreator(ProfilingSessionManager owner, String sessionId) {
        this.owner = owner;
        this.sessionId = sessionId;
    }

    @Override
    public void accept(Object obj) {
        int triggerType = ((ProfilingResult) obj).getTriggerType();
        // Type 8 maps to the anomaly name and 7 to oom; any other type becomes
        // trigger-type-unknown.
        String profileName = triggerType == 8 ? "trigger-type-anomaly" : triggerType == 7 ? "trigger-type-oom" : "trigger-type-unknown";
        try {
            File triggerFile = owner.fileStore.getSessionFile(sessionId, profileName);
            boolean createNewFile = triggerFile.createNewFile();
            // createNewFile returns false when the marker already exists, which is only logged at
            // debug level.
            if (!createNewFile) {
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Trigger file " + profileName + " exists for session: " + sessionId, null);
                }
            }
        } catch (IOException e) {
            // An IO failure is logged and swallowed, so accept never throws it.
            Log.e("FirebaseCrashlytics", "Unable to touch trigger file ".concat(profileName), null);
        }
    }
}
