// Stand-in for the PubMatic OpenWrap SDK (not served by any registry): initialisation answers at once, application info and external user ids are kept in memory.
package com.pubmatic.sdk.common;

import android.content.Context;

import com.pubmatic.sdk.common.models.POBApplicationInfo;
import com.pubmatic.sdk.common.models.POBExternalUserId;

import java.util.ArrayList;
import java.util.List;

public final class OpenWrapSDK {
    private static POBApplicationInfo applicationInfo;
    private static final List<POBExternalUserId> externalUserIds = new ArrayList<>();

    private OpenWrapSDK() {
    }

    public static void initialize(Context context, OpenWrapSDKConfig config, OpenWrapSDKInitializer.Listener listener) {
        if (listener != null) listener.onSuccess();
    }

    public static void setApplicationInfo(POBApplicationInfo info) {
        applicationInfo = info;
    }

    public static POBApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public static synchronized List<POBExternalUserId> getExternalUserIds() {
        return new ArrayList<>(externalUserIds);
    }

    public static synchronized void addExternalUserId(POBExternalUserId id) {
        externalUserIds.add(id);
    }
}
