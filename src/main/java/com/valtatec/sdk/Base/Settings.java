/*
 * Keeps the SDK's tunable values in one object, stored as JSON through Persistence under the key
 * settings. Gson maps each field to the short name given in its SerializedName annotation, while
 * transient fields hold the collaborators and stay out of the JSON. Long fields can also be read
 * and changed by their Java field name through reflection, and each change is written to disk at
 * once. readFromDisk and loadFromJson fill this same instance rather than creating a new one.
 */
package com.valtatec.sdk.Base;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

import javax.inject.Provider;

public class Settings {

    /**
     * CAUTION: Use the NAME of the variable as an identifier to getLongField
     */

    @SerializedName(value = "maxQueueItems")
    @Expose
    public long maxQueueItems =  100;

    @SerializedName(value = "maxQueueLength")
    @Expose
    public long maxQueueLength = 200;

    /**
     * Private, yet still reachable by name through getLongField and setLongField, because
     * reflective access from within this class is allowed.
     */
    @SerializedName(value = "syncver")
    @Expose
    private long syncver = 0;

    @SerializedName(value = "loglevmq")
    @Expose
    public String logLevelMessageQueue = "none";

    @SerializedName(value = "loglevcon")
    @Expose
    public String logLevelConsole = "severe";

    @SerializedName(value = "loglevns")
    @Expose
    public String logLevelNSLog = "none";

    @SerializedName(value = "authmode")
    @Expose
    public String authMode = "?";

    @SerializedName(value = "sendfix")
    @Expose
    public String sendFix = "Y";

    @SerializedName(value = "refreshtimo")
    @Expose
    public long refreshTimo = 604800;

    @SerializedName(value = "btstate")
    @Expose
    public String bluetoothState = "?";

    @SerializedName(value = "locauthmode")
    @Expose
    public String locationAuthMode = "?";

    @SerializedName(value = "maxmonregions")
    @Expose
    public long maxNrMonitoredRegions = 99;

    @SerializedName(value = "lln")
    @Expose
    public long lastLng = 0;

    @SerializedName(value = "lla")
    @Expose
    public long lastLat = 0;

    @SerializedName(value = "lrefresh")
    @Expose
    public long lastRefresh = 0;

    @SerializedName(value = "lac")
    @Expose
    public long lastAccuracy = 0;

    @SerializedName(value = "lllt")
    @Expose
    public long lastLatLngTime = 0;

    /**
     * DeviceInfo uses this value only when it is at least 32 characters long.
     */
    @SerializedName(value = "ppid")
    @Expose
    public String storedPPID = "";

    @SerializedName(value = "fgservicesetting")
    @Expose
    public long fgServiceSetting = 0;

    @SerializedName(value = "fgservicetext")
    @Expose
    public String fgServiceText = "Beacon scanning";


    // ***** non-serialized ******
    private transient Context context;
    /**
     * These transient collaborators, together with the context above, are not serialized, and
     * loading JSON leaves them untouched.
     */
    private transient Persistence persistence;
    private transient Cos cos;
    private transient Logger logger;
    private transient Provider<Gson> gsonProvider = null;

    // ************ Code related to reading/writing the settings ***************

    public Settings(Logger logger, Cos _cos, Context _context, Persistence _persistence, Provider<Gson> gp)
    {
        this.logger =logger;
        cos = _cos;
        context = _context;
        persistence = _persistence;
        gsonProvider = gp;
    }

    /**
     * Looks the field up by its Java name, not its JSON key, so maxQueueItems works but
     * maxmonregions does not. An unknown name or a non-long field prints the stack trace and
     * returns 0.
     */
    public final long getLongField(final String constantName)
    {
        try {
            return getClass().getDeclaredField(constantName).getLong(this);
        }
        catch(Exception ec)
        {
            ec.printStackTrace();
        }
        return 0;
    }

    public final void setLongField(String fieldName, long value)
    {
        try {
            Field fld = getClass().getDeclaredField(fieldName);
            // Only a changed value is written, and each write saves the whole object.
            if(fld.getLong(this)!=value) {
                fld.setLong(this, value);
                writeToDisk();
            }
        }
        catch(Exception ec)
        {
            ec.printStackTrace();
        }
    }

    /**
     * Write this object to (json) disk
     */
    public final void writeToDisk()
    {
        try {
            // The whole object is serialized on every write, and any failure is only logged.
            String settingsJSON = serialize();
            persistence.store("settings", settingsJSON);
        }
        catch(Exception ec)
        {
            Log.e("Settings","writeToDisk exception:"+ec.getMessage());
        }
    }

    /**
     * Reads inb-settings from disk.
     */
    public final boolean readFromDisk()
    {
        try {
            String strBackupSettings = persistence.load("settings");

            // A null result from load makes loadFromJson return false without touching any field.
            return(loadFromJson(strBackupSettings));
        }
        catch(Exception ec)
        {
            Log.e("Settings","readFromDisk exception:"+ec.getMessage());
        }
        return false;
    }

    /**
     * Serialize using GSON
     * @return json
     */
    private String serialize()
    {
        // Asks the provider for a Gson on every call.
        return(gsonProvider.get().toJson(this));
    }

    /**
     * Unserialize using GSON into this instance
     * @param json the stored settings, may be null
     * @return true when the settings were read
     */
    public final boolean loadFromJson(String json)
    {
        if(json==null) return(false);

        try {
            final Settings settings = this;
            InstanceCreator<Settings> instanceCreator = new InstanceCreator<Settings>() {
                @Override
                public Settings createInstance(Type type) {
                    return settings;
                }
            };

            // The instance creator makes Gson fill this object instead of a new one
            Gson gson = new GsonBuilder().registerTypeAdapter(Settings.class, instanceCreator).create();
            // Fields named in the JSON are overwritten and absent ones keep their current values.
            // The builder does not enable Expose filtering, so every non-transient field is read.
            // A parse error can leave fields set before the error already changed.
            gson.fromJson(json, Settings.class);
        }
        catch(Exception ec) {
            logger.warn("Settings", "readFromDisk: Could not read inbSettngs.json - " + ec.getMessage());
            return false;
        }
        return(true);
    }

}
