/*
 * Builds a snapshot of app identity and SDK settings that Gson serializes under the short keys
 * given by SerializedName. Expose marks each field for inclusion when Gson is set to require that
 * annotation. The constructor fills every field at creation from static DeviceInfo lookups, Config
 * values and fixed strings, so each instance reflects the config as it stood when it was built.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Base.Config;
import com.valtatec.sdk.Base.DeviceInfo;

public class PayloadAppInfo implements Payload {

    @Expose
    @SerializedName("bunid")
    public String bundleId;

    @Expose
    @SerializedName("cid")
    public String clientId;

    @Expose
    @SerializedName("endp")
    public String endPoint;

    @Expose
    @SerializedName("appv")
    public String appVersion;

    @Expose
    @SerializedName("appnm")
    public String appName;

    @Expose
    @SerializedName("api")
    public String api;

    @Expose
    @SerializedName("env")
    public String environment;

    @Expose
    @SerializedName("locaud")
    public String locationAlwaysUsageDescription;

    @Expose
    @SerializedName("locwif")
    public String locationWhenInForegroundDescription;

    @Expose
    @SerializedName("bgm")
    public String backgroundMode;

    public PayloadAppInfo() {
        bundleId = DeviceInfo.getPackageName();

        // Config's static fields are copied as they are now, so later changes to Config don't
        // reach an instance that already exists.
        clientId = Config.apiUser;
        endPoint = Config.apiUrl;
        appVersion = DeviceInfo.getAppVersion();
        appName = DeviceInfo.getAppName();

        // Fixed literals, sent as they stand.
        api = "5";
        environment = "A2.5.4";

        // Fixed values that don't depend on device state.
        locationAlwaysUsageDescription = "N/A";
        locationWhenInForegroundDescription = "N/A";
        backgroundMode = "none";
    }

}
