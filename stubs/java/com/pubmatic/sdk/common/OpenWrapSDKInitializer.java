// Stand-in for the PubMatic OpenWrap SDK (not served by any registry): the initialisation callback.
package com.pubmatic.sdk.common;

public final class OpenWrapSDKInitializer {
    private OpenWrapSDKInitializer() {
    }

    public interface Listener {
        void onSuccess();

        void onFailure(POBError error);
    }
}
