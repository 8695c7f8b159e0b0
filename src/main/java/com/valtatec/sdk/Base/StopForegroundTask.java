/*
 * Timer task that removes the foreground notification and stops the given ForegroundService,
 * running on the Timer's own thread.
 */
package com.valtatec.sdk.Base;

import android.util.Log;

import java.util.TimerTask;

final class StopForegroundTask extends TimerTask {
    final ForegroundService service;

    StopForegroundTask(ForegroundService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        Log.w("ForegroundService", "Received Stop Foreground Intent");
        service.stopForeground(true);
        service.stopSelf();
    }
}
