/*
 * Builds a synchronous "stgps" message whose payload wraps the GPS manager's last fix, read once
 * in the constructor.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.Payloads.PayloadGpsStatus;
import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Inject.Injector;

public class MessageSendGpsStatus extends Message {
    private static final String TAG = MessageSendGpsStatus.class.getName();

	GpsManager gpsManager;

	public MessageSendGpsStatus() {
		Injector.getInstance().apiComponent.inject(this);

		type = "stgps";
		synchronous = true;

		// Needs gpsManager to have been set by the injection call above; the fix is captured here,
		// so later fixes do not change this message.
		payload = new PayloadGpsStatus(gpsManager.getLastFix());
	}
}
