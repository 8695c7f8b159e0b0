/*
 * Stores and loads text as private app files named valtatec_<prefix>.json in the Context's
 * internal storage. store replaces the whole file, and load reads it back as one string. Failures
 * are logged, not thrown: store gives up quietly and load returns null. LocationManager reads
 * region definitions through it with the prefix "regions".
 */
package com.valtatec.sdk.Base.Persistence;

import android.content.Context;
import android.util.Log;

import com.valtatec.sdk.Base.Logger.Logger;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

public class DiskIO implements Persistence {
    /**
     * transient keeps these fields out of Java serialization, and out of Gson by default.
     */
    private transient Logger logger;
    private transient Context context;

    public DiskIO(Logger aLog, Context aContext) {
        this.logger = aLog;
        this.context = aContext;
    }

    /**
     * For example, prefix "regions" gives valtatec_regions.json.
     */
    private static String fileName(String filePrefix) {
        return "valtatec_" + filePrefix + ".json";
    }

    @Override
    public final void store(String filePrefix, String content) {
        FileOutputStream fou = null;
        try {
            fou = this.context.openFileOutput(fileName(filePrefix), Context.MODE_PRIVATE);
            // getBytes() uses the platform default charset, which is UTF-8 on Android, and the
            // reader in load decodes with that same default.
            fou.write(content.getBytes());
            // The finally block closes the stream again. That covers a write that throws before
            // this line, and a second close on an already closed FileOutputStream has no effect.
            fou.close();
            logger.verbose("DiskIO", "store: succesfully written " + fileName(filePrefix));
        } catch (Exception e) {
            // Write errors go straight to android.util.Log, so they appear whatever the configured
            // console level.
            Log.e("DiskIO", "store: Could not write " + fileName(filePrefix) + " - " + e.getMessage());
        } finally {
            if (fou != null) {
                try {
                    fou.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public final String load(String filePrefix) {
        FileInputStream fis = null;
        try {
            fis = this.context.openFileInput(fileName(filePrefix));
            InputStreamReader isr = new InputStreamReader(fis);
            BufferedReader bufferedReader = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();
            String line;
            // readLine drops line terminators and the lines are joined without them, so a stored
            // "a\nb" loads back as "ab".
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            // The whole file content is logged at verbose level.
            logger.verbose("DiskIO", "load: succesfully loaded " + fileName(filePrefix) + " Contents:" + sb.toString());

            return sb.toString();
        } catch (FileNotFoundException e) {
            // A missing file, such as before the first store, is reported at info level and load
            // returns null.
            logger.info("DiskIO","readFromDisk: File " + fileName(filePrefix) + " not found. ");
        } catch (Exception e) {
            Log.e("DiskIO","readFromDisk: Could not read " + fileName(filePrefix) + " - " + e.getMessage());
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception ignored) {
                }
            }
        }
        // Reached on any failure, so callers must handle null; MonitoredRegions.loadRegions maps
        // null to an empty array.
        return null;
    }
}
