/*
 * Manager used below Android 4.3: every setup call returns this without doing anything, so a
 * chained initialize call still completes.
 */
package com.valtatec.sdk;

import android.content.Context;

import com.valtatec.sdk.User.UserPropertyService;

public class ValtatecManagerOldSdk implements ValtatecManagerInterface, UserPropertyService
{

	@Override
	public final ValtatecManagerInterface setContext(Context appContext)
	{
		return this;
	}
	@Override
	public final ValtatecManagerInterface setCredentials2(String apiUser, String apiSecret)
	{
		return this;
	}
	@Override
	public final ValtatecManagerInterface start2()
	{
		return this;
	}
	@Override
	public final String getDeviceId()
	{
		// Returns an empty id instead of null, so callers need no null check.
		return "";
	}

	@Override
	public final Context getContext()
	{
		return null;
	}

}
