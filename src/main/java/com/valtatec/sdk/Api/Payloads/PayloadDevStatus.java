/*
 * Reads the battery level and charge status from the battery Intent extras held by BatteryMonitor,
 * plus orientation and Bluetooth state from static helpers. The results go into a Gson-serialized
 * snapshot.
 */
package com.valtatec.sdk.Api.Payloads;

import android.os.BatteryManager;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Monitors.BatteryMonitor;
import com.valtatec.sdk.Monitors.BluetoothManager;

public class PayloadDevStatus implements Payload {

    @Expose
    @SerializedName("bat")
    public int batteryLevel;

    @Expose
    @SerializedName("charge")
    public String chargingState = "unp";

    @Expose
    @SerializedName("prx")
    public String proximityOnEar;

    @Expose
    @SerializedName("orient")
    public String orientation;

    @Expose
    @SerializedName("btstate")
    public String bluetoothState;

    public PayloadDevStatus(BatteryMonitor batteryMonitor) {
        int batteryLevel = batteryMonitor.batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int batteryCapacity = batteryMonitor.batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        // Scales the level to a percentage with integer division: level 37 on scale 50 gives 3700
        // / 50 = 74. Multiplying before dividing matters, because dividing first would give 0 for
        // any level below the scale.
        this.batteryLevel = batteryLevel * 100 / batteryCapacity;

        int status = batteryMonitor.batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

        // Only charging and full get their own codes. Every other status, including a missing
        // extra (-1), maps to "unp".
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                chargingState = "chg";
                break;
            case BatteryManager.BATTERY_STATUS_FULL:
                chargingState = "ful";
                break;
            default:
                chargingState = "unp";
                break;
        }

        // Fixed placeholder value.
        proximityOnEar = "?";
        orientation = DeviceInfo.getOrientation();
        bluetoothState = BluetoothManager.getBluetoothState();
    }



}
