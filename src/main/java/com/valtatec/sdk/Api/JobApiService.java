/*
 * Sends queued API messages as JobIntentService work: enqueueWork submits an intent, and
 * onHandleWork, on the job's worker thread, waits out the intent's delay extra before asking the
 * injected MessageQueue to send.
 */
package com.valtatec.sdk.Api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.JobIntentService;
import android.util.Log;

import com.valtatec.sdk.Inject.Injector;

public class JobApiService extends JobIntentService {
	final String logTag = "JobApiService";


	MessageQueue messageQueue;


	public JobApiService() {
		super();
		Injector.getInstance().apiComponent.inject(this);
	}


	static void enqueueWork(Context context, Intent work) {
		ComponentName componentName = new ComponentName(context, JobApiService.class);
		// Fixed job id 17220; JobIntentService expects one id for all work aimed at this service.
		enqueueWork(context, componentName, 17220, work);
	}


	@Override
	final public void onHandleWork(Intent intent) {
		try {
			long delay = intent.getLongExtra("delay", 0L);
			if (delay > 0L) {
				try {
					// Sleeping blocks only this worker thread; later work waits until this send
					// finishes.
					Thread.sleep(delay);
				} catch (InterruptedException e) {
					// In case somehow interrupted, just continue, and send now.
				}
			}
			Log.w(logTag,"Enqueues messageSend now sending after delay");
			messageQueue.sendMessages();
		} catch (Exception e) {
			Log.e(logTag, "Exception in onHandleIntent: " + e.getMessage());
			e.printStackTrace();
		}
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
