/*
 * Maps a trigger marker file back to its trigger type code, the inverse of TriggerFileCreator:
 * anomaly gives 8, oom gives 7, and any other name gives 0.
 */
package app.core.util;

import java.io.File;
import java.util.function.Function;

public final class TriggerTypeMapper implements Function {
    @Override
    public Object apply(Object obj) {
        int i;
        String name = ((File) obj).getName();
        name.getClass();
        if (name.equals("trigger-type-anomaly")) {
            i = 8;
        } else if (name.equals("trigger-type-oom")) {
            i = 7;
        } else {
            i = 0;
        }
        return i;
    }
}
