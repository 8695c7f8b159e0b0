/*
 * Listens for Bluetooth adapter state changes through a receiver registered on the given context
 * at construction, and sends a local broadcast when the adapter reaches on or off. The in-between
 * turning-on and turning-off states are only logged. getBluetoothState is a separate static query
 * of the default adapter that returns on, off or unsupported.
 */
package com.valtatec.sdk.Monitors;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valtatec.sdk.Api.Messages.MessageSendPermInfo;
import com.valtatec.sdk.Base.Logger.Logger;

import javax.inject.Provider;

public class BluetoothManager {
    private static final String TAG = BluetoothManager.class.getName();

    Context context;

    Logger logger;

    Provider<MessageSendPermInfo> permInfoProvider;

    /**
     * The context is used only to register the receiver and is not stored here; the context field
     * is set later by member injection.
     */
    public BluetoothManager(Logger logger,Context context, Provider<MessageSendPermInfo> permInfoProvider) {
        this.logger = logger;
        this.permInfoProvider = permInfoProvider;
        context.registerReceiver(this.stateReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
    }


    /**
     * Field initialisers run before the constructor body, so this receiver already exists when the
     * constructor registers it.
     */
    private final BroadcastReceiver stateReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context _context, Intent intent)
        {
            // The filter admits only this action, so this check repeats it before the extra is
            // read.
            if (intent.getAction().equals("android.bluetooth.adapter.action.STATE_CHANGED"))
            {
                // The Integer.MIN_VALUE default matches no case, so an intent without the state
                // extra does nothing.
                int blueToothState = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE);
                switch (blueToothState)
                {
                    // Both final states fall through to one broadcast that carries no extra, so a
                    // receiver has to read the new state elsewhere, for example from
                    // getBluetoothState.
                    case BluetoothAdapter.STATE_OFF:
                    case BluetoothAdapter.STATE_ON:
                        logger.warn(TAG, "Bluetooth is now " + ((blueToothState == BluetoothAdapter.STATE_ON) ? "on" : "off") );
                        Intent isBluetoothHasChangedIntent = new Intent("com.valtatec.sdk.event.bluetooth");
                        LocalBroadcastManager.getInstance(_context).sendBroadcast(isBluetoothHasChangedIntent);
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        logger.verbose(TAG, "Turning Bluetooth on...");
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        logger.verbose(TAG, "Turning Bluetooth off...");
                }
            }
        }
    };

    /**
     * Does not depend on the receiver or any instance state, so it can be called before any
     * BluetoothManager exists.
     */
    public static String getBluetoothState()
    {
        try
        {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // A null default adapter means the device has no Bluetooth, which is reported as
            // unsupported.
            if (bluetoothAdapter == null) {
                return "unsupported";
            }

            return bluetoothAdapter.isEnabled() ? "on" : "off";
        }
        catch (Exception ex) {}
        // Any exception from the adapter calls is swallowed and also reported as unsupported.
        return "unsupported";
    }

}
