/*
 * Background service that sends queued API messages: each start is delayed by
 * DelayedIntentService, then onHandleIntent has the injected MessageQueue send.
 */
package com.valtatec.sdk.Api;

import android.content.Intent;
import android.util.Log;

import com.valtatec.sdk.Inject.Injector;

public class ApiService extends DelayedIntentService {
	final String logTag2 = "ApiService";


	MessageQueue messageQueue;


	public ApiService() {
		this("");
	}


	public ApiService(String name) {
		super(name);
		// Both constructors end here, so messageQueue is set before any start is handled.
		Injector.getInstance().apiComponent.inject(this);
	}


	@Override
	public void onStart(Intent intent, int startId) {
		// super.onStart reads the intent's delay extra; a failure there is logged and the start
		// dropped.
		try {
			super.onStart(intent, startId);
		} catch (Exception e) {
			Log.e(logTag2, "Cant start apiservice: " + e.getMessage());
			return;
		}
		Log.v(logTag2, "Apiservice is started");
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.v(logTag2, "Apiservice is destroyed");
	}


	@Override
	final protected void onHandleIntent() {
		try {
			messageQueue.sendMessages();
		} catch (Exception e) {
			Log.e(logTag2, "Exception in onHandleIntent: " + e.getMessage());
			e.printStackTrace();
		}
	}
}
