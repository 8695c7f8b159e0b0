package com.valtatec.sdk.Base;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import java.security.MessageDigest;

/**
 * The SDK's clock and small helpers; one per graph, holding the graph's logger and persistence.
 */
public class Cos {
    public final Logger logger;
    public final Persistence persistence;

    public Cos(Logger logger, Persistence persistence) {
        this.logger = logger;
        this.persistence = persistence;
    }

    /** Current time in whole seconds; every SDK timestamp (lastRefresh, exitTime ...) uses it. */
    public static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    /** MD5 of the text as 32 lowercase hex digits. */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Relative luminance of a packed colour, 0 (black) to 1 (white). */
    public static double luminance(int color) {
        return (0.2126 * Color.red(color) + 0.7152 * Color.green(color) + 0.0722 * Color.blue(color)) / 255.0;
    }

    /** True when the device has a Bluetooth LE adapter that beacon scanning can use. */
    public boolean hasValidBluetooth(Context context) {
        try {
            if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) return false;
            BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            return manager != null && manager.getAdapter() != null;
        } catch (Exception e) {
            logger.warn("Cos", "no bluetooth: " + e.getMessage());
            return false;
        }
    }

    public static String orDefault(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
