/*
 * Collects hardware, OS, screen, locale, time zone and identifier details into a Gson-serialized
 * snapshot at construction. Most values come from static DeviceInfo helpers. The device id,
 * fingerprint id, carrier and advertising id come from the DeviceInfo instance passed in. The
 * advertising id is resolved in three steps: the value already held in memory if loaded, else the
 * one saved in persistence under "idfa", else an AdvertisingIdRunnable thread is started and this
 * payload reports "?".
 */
package com.valtatec.sdk.Api.Payloads;

import android.graphics.Point;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Base.AdvertisingIdRunnable;
import com.valtatec.sdk.Base.DeviceInfo;

public class PayloadDevInfo implements Payload {

    @Expose
    @SerializedName("hw")
    public String hardwareModel;

    @Expose
    @SerializedName("os")
    public String operatingSystem;

    @Expose
    @SerializedName("sw")
    public int screenWidth;

    @Expose
    @SerializedName("sh")
    public int screenHeight;

    @Expose
    @SerializedName("loc")
    public String locale;

    @Expose
    @SerializedName("tz")
    public String localTimeZone;

    @Expose
    @SerializedName("osv")
    public String osVersion;

    @Expose
    @SerializedName("dev")
    public String deviceId;

    @Expose
    @SerializedName("idfa")
    public String idfa;

    @Expose
    @SerializedName("fpid")
    public String fingerprintId;

    @Expose
    @SerializedName("carr")
    public String carrier;

    public PayloadDevInfo(DeviceInfo deviceInfo) {
        operatingSystem = "a";

        Point size = DeviceInfo.getScreenSizeDp();

        DeviceInfo.getDensityDpi();

        hardwareModel = DeviceInfo.getDeviceModel();
        operatingSystem = "a";
        // Width and height are taken from the Point's x and y.
        screenWidth = size.x;
        screenHeight = size.y;

        locale = DeviceInfo.getLanguage2();
        localTimeZone = DeviceInfo.getTimeZoneId();
        osVersion = DeviceInfo.getOsVersion();

        deviceId = deviceInfo.getDeviceId();

        // Cached id first, then the stored one; otherwise start a background lookup and report "?"
        String advertisingId;
        if (deviceInfo.adInfoLoaded) {
            advertisingId = deviceInfo.advertisingId;
        } else {
            String storedId = deviceInfo.persistence.load("idfa");
            // Promoting the stored id sets adInfoLoaded, so later payloads built on the same
            // DeviceInfo take the first branch and skip the persistence read.
            if (storedId != null) {
                deviceInfo.advertisingId = storedId;
                deviceInfo.adInfoLoaded = true;
                advertisingId = deviceInfo.advertisingId;
            } else {
                // The thread runs asynchronously and this constructor does not wait for it, so
                // this payload carries "?" even if the lookup later succeeds. A new thread starts
                // for every payload built while no id is loaded or stored.
                new Thread(new AdvertisingIdRunnable(deviceInfo)).start();
                advertisingId = "?";
            }
        }
        idfa = advertisingId;
        fingerprintId = deviceInfo.getPpid();

        carrier = deviceInfo.getCarrier();
    }

}
