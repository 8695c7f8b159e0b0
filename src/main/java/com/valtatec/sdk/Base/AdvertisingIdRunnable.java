/*
 * Reads the Play services advertising ID on the calling thread, copies it into a shared
 * DeviceInfo, and then persists it under the key idfa.
 */
package com.valtatec.sdk.Base;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.valtatec.sdk.ValtatecManager;

public final class AdvertisingIdRunnable implements Runnable {
    final DeviceInfo info;

    public AdvertisingIdRunnable(DeviceInfo info) {
        this.info = info;
    }

    @Override
    public final void run() {
        try {
            // This call blocks and throws when made on the main thread, so the runnable has to run
            // on a worker thread.
            AdvertisingIdClient.Info adinfo = AdvertisingIdClient.getAdvertisingIdInfo(ValtatecManager.getAppContext());

            info.advertisingId= adinfo.getId();
            final boolean limitAdTracking = adinfo.isLimitAdTrackingEnabled();
            info.logger.warn("DeviceInfo","Found advertising ID " + info.advertisingId +
                    " and limitadtracking is "+(limitAdTracking?"true":"false"));
            info.adInfoLoaded=true;

            info.persistence.store("idfa", info.advertisingId);
        } catch (Exception e) {
            // Any failure is only printed. If the lookup itself fails, adInfoLoaded keeps its old
            // value and nothing is stored.
            e.printStackTrace();
        }
    }
}
