/*
 * Accepts directory entries whose names begin with ".ae", ignoring the directory argument.
 */
package app.core.util;

import java.io.File;
import java.io.FilenameFilter;

public final class AeFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File file, String name) {
        return name.startsWith(".ae");
    }
}
