/*
 * Chainable setup calls shared by the full manager and the do-nothing manager for old Android
 * versions.
 */
package com.valtatec.sdk;

import android.content.Context;

public interface ValtatecManagerInterface
{

	ValtatecManagerInterface setContext(Context appContext);

	ValtatecManagerInterface setCredentials2(String apiUser, String apiSecret);

	ValtatecManagerInterface start2();

	String getDeviceId();

	Context getContext();

}
