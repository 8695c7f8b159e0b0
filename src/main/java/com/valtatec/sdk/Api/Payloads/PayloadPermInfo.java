/*
 * Reports location, notification and Bluetooth permission values in a Gson-serialized snapshot
 * built in the constructor. The location status comes from DeviceInfo and the authorization string
 * is derived from it. Both notification fields are fixed strings.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Monitors.BluetoothManager;

public class PayloadPermInfo implements Payload {
    @Expose
    @SerializedName("locp")
    public String locationPermission;

    @Expose
    @SerializedName("locas")
    public String locationAuthorization;

    @Expose
    @SerializedName("nfyp")
    public String notificationPermission;

    @Expose
    @SerializedName("nfys")
    public String notificationState;

    @Expose
    @SerializedName("btp")
    public String bluetoothPermission;

    public PayloadPermInfo() {
        locationPermission = DeviceInfo.getLocationPermissionStatus();
        // Only exactly "on" maps to "AuthorizedAlways"; any other status, such as "off", gives
        // "Denied". equals is called on the returned value, so a null status would throw.
        if (locationPermission.equals("on")) locationAuthorization = "AuthorizedAlways";
        else locationAuthorization = "Denied";

        notificationPermission = "on";
        notificationState = "AS";
        // Holds the result of getBluetoothState, the same call PayloadDevStatus makes for its
        // btstate field.
        bluetoothPermission = BluetoothManager.getBluetoothState();

    }

}
