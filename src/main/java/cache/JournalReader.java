package cache;

import java.io.File;

/**
 * Adds no behaviour; its two files and string are passed unchanged to the superclass constructor.
 */
public final class JournalReader extends Oh.c_2 {
    public JournalReader(File file, File file2, String str) {
        super(file, file2, str);
    }
}
