package com.valtatec.sdk.Api;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;

/**
 * Service that handles every start on one background HandlerThread. Each start waits out its own
 * "delay" extra first. Starts are handled one at a time, in order of due time.
 */
public abstract class DelayedIntentService extends Service {
	final String logTag = "DelayedIntentService";

	private String name;
	private boolean redeliver = false;
	private volatile Looper looper;
	private volatile Handler handler;
	private volatile int lastStartId;


	public DelayedIntentService(String name) {
		this.name = name;
	}


	@Override
	public void onCreate() {
		super.onCreate();
		HandlerThread thread = new HandlerThread("DelayedIntentService[" + name + "]");
		thread.start();
		looper = thread.getLooper();
		handler = new Handler(looper) {
			@Override
			public final void handleMessage(android.os.Message message) {
				onHandleIntent();
				// The service stops only when no start is still waiting out its delay, and then with
				// the latest start id, so a start that came in meanwhile keeps it running.
				int startId = lastStartId;
				if (!hasMessages(message.what)) {
					stopSelf(startId);
				}
			}
		};
	}


	// the intent is handled after the "delay" extra (in ms) has passed
	@Override
	public void onStart(Intent intent, int startId) {
		android.os.Message m = handler.obtainMessage();
		m.arg1 = startId;
		m.obj = intent;
		// A missing "delay" extra means 0: the start runs as soon as the thread is free. For
		// example, delay 3000 is handled about 3 s after the start.
		handler.sendMessageDelayed(m, intent.getLongExtra("delay", 0));
		lastStartId = startId;
	}


	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}


	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		onStart(intent, startId);
		// redeliver is private and stays false here, so START_NOT_STICKY is always returned.
		return redeliver ? START_REDELIVER_INTENT : START_NOT_STICKY;
	}


	@Override
	public void onDestroy() {
		// Quitting the looper discards messages still waiting out their delay.
		looper.quit();
	}


	protected abstract void onHandleIntent();
}
