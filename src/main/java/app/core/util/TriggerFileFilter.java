/*
 * Accepts only names exactly equal to the anomaly or oom marker names, so trigger-type-unknown
 * files are not matched.
 */
package app.core.util;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class TriggerFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File file, String name) {
        Object[] triggerNames = {"trigger-type-anomaly", "trigger-type-oom"};
        // The two-name list is rebuilt on every call.
        ArrayList<Object> list = new ArrayList<>(2);
        for (int i = 0; i < 2; i++) {
            Object triggerName = triggerNames[i];
            Objects.requireNonNull(triggerName);
            list.add(triggerName);
        }
        return Collections.unmodifiableList(list).contains(name);
    }
}
