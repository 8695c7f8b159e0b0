/*
 * Collects device and app attributes by reading system services through the application context
 * held by the SDK manager. Many of the getters are static and catch failures, returning fallbacks
 * such as "?", "na", 1 or a (0,0) point instead of throwing. The device ID is read once and
 * cached. The PPID is either taken from Settings or derived by hashing the device ID together with
 * the package name. The advertising ID fields are filled in later by AdvertisingIdRunnable.
 */
package com.valtatec.sdk.Base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.ValtatecManager;

import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfo {
	/**
	 * Cached result of getDeviceId; null means it has not been read yet.
	 */
	private String deviceId = null;

    Logger logger;

    Cos cos;

    Settings settings;

    public Persistence persistence;

    /**
     * Written by AdvertisingIdRunnable, which sets advertisingId before it flips this flag to
     * true.
     */
    public boolean adInfoLoaded = false;
    public String advertisingId = null;

    public DeviceInfo(Logger logger, Cos cos, Settings settings, Persistence persistence)
	{
		this.logger = logger;
		this.persistence = persistence;
		this.cos = cos;
		this.settings = settings;
	}
    
    public final String getDeviceId()
    {
        // Read once and cached as the ANDROID_ID value prefixed with AN, so later calls skip the
        // content resolver.
        if(deviceId==null) {
            deviceId = "AN" + android.provider.Settings.Secure.getString(ValtatecManager.getAppContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            logger.debug("DeviceInfo","Device ID="+deviceId);
        }
        return deviceId;
    }

    public static String getDeviceModel()
    {
        // Joins the manufacturer and model with a dot, then appends the brand after a space.
        return android.os.Build.MANUFACTURER + "." + android.os.Build.MODEL + " " + android.os.Build.BRAND;
    }

    public static Point getScreenSizeDp()
    {
		Point size = new Point();
        try {
            Context ctx = ValtatecManager.getAppContext();

            WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
            // getSize gives pixels, and dividing by density converts them to dp: 1080 px at
            // density 2.625 is 411.4, which rounds to 411. If any step throws, the point stays at
            // (0,0).
            display.getSize(size);
            size.x = Math.round(size.x / metrics.density);
            size.y = Math.round(size.y / metrics.density);
        }catch(Exception ec) {
        }
		return size;
	}

	public static int getDensityDpi()
    {
        try {
            return ValtatecManager.getAppContext().getResources().getDisplayMetrics().densityDpi;
        }
        catch(Exception ec) {
        }
        // Returned only when the display metrics cannot be read.
        return 1;
	}

	public static String getOrientation()
    {
        try {
            Configuration cfg = ValtatecManager.getAppContext().getResources().getConfiguration();
            // Maps landscape to landsc and portrait to port. Undefined, any other value, or a
            // failure gives ?.
            switch (cfg.orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    return "landsc";
                case Configuration.ORIENTATION_PORTRAIT:
                    return "port";
                case Configuration.ORIENTATION_UNDEFINED:
                default:
                    return "?";
            }
        }
        catch(Exception ec) {
        }
        return "?";
	}

    public static String getLanguage2()
    {
        return java.util.Locale.getDefault().getLanguage();
    }

    public static String getTimeZoneId()
    {
        TimeZone tz = TimeZone.getDefault();
        return tz.getID();
    }

    public static String getOsVersion()
    {
        return android.os.Build.VERSION.RELEASE;
    }

    public final String getCarrier()
    {
        // Stays ? when the telephony service itself cannot be used.
        String rc = "?";
        try {
            TelephonyManager telephonyManager = ((TelephonyManager) ValtatecManager.getAppContext().getSystemService(Context.TELEPHONY_SERVICE));

            try {
            // The normal result is the SIM operator name and the network operator name joined by a
            // slash. If this throws, only the network operator name is used.
            rc=telephonyManager.getSimOperatorName() + "/" + telephonyManager.getNetworkOperatorName();
            }
            catch(Exception ec)
            {
                logger.warn("DeviceInfo", "getCarrier getSimOperator error: " + ec.getMessage() + " falling back to networkoperatorname");
                rc=telephonyManager.getNetworkOperatorName();
            }

        }
        catch(Exception ec) {
            logger.error("DeviceInfo", "getCarrier error:" + ec.getMessage());
        }
        // When both names are empty the result is just /, which is reported as NO SIM.
        if(rc.equals("/"))
            rc="NO SIM";

        return rc;
    }

    public static String getAppVersion()
    {
        Context appCtx = ValtatecManager.getAppContext();
        try {
            PackageInfo packageInfo = appCtx.getPackageManager().getPackageInfo(appCtx.getPackageName(), 0);
            return packageInfo.versionName;
        }
        catch(Exception ec) {
            return "na";
        }
    }

    public static String getPackageName()
    {
        Context appCtx = ValtatecManager.getAppContext();
        try {
            return appCtx.getPackageName();
        }
        catch(Exception ec) {
            return "na";
        }
    }

    private String computePpid() {
        // Recomputed on every call and never stored here; the hashed input is the literal PPID
        // followed by the device ID and the package name.
        return Cos.hash("PPID" + getDeviceId() + getPackageName());
    }

    public final String getPpid() {
        // A stored PPID is used only when it has at least 32 characters. Shorter values, including
        // the default, fall back to the computed one.
        if (settings.storedPPID.length() >= 32) {
            return (settings.storedPPID);
        }
        else
            return computePpid();
    }

    public static String getAppName() {
        Context appCtx = ValtatecManager.getAppContext();
        PackageManager pm = appCtx.getPackageManager();

        try {
            ApplicationInfo ai = pm.getApplicationInfo(appCtx.getApplicationInfo().packageName, 0);
            // The label is cast to String. A null ApplicationInfo, or any exception including a
            // failed cast, gives na.
            return (String) (ai != null ? pm.getApplicationLabel(ai) : "na");
        }
        catch(Exception ec)
        {
            return "na";
        }
    }

    public static String getLocationPermissionStatus() {
        boolean enabled=false;
        // Runtime permissions exist from API 23 onward, so older versions report on. Newer
        // versions report on only when coarse location is granted.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(ValtatecManager.getAppContext().checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                enabled=true;
        } else {
            enabled=true;
        }
        return enabled ? "on" : "off";
    }
}
