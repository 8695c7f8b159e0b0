// Stand-in for the PubMatic OpenWrap SDK (not served by any registry): the publisher id and profile ids that initialisation takes.
package com.pubmatic.sdk.common;

import java.util.List;

public final class OpenWrapSDKConfig {
    private final String publisherId;
    private final List<Integer> profileIds;

    private OpenWrapSDKConfig(String publisherId, List<Integer> profileIds) {
        this.publisherId = publisherId;
        this.profileIds = profileIds;
    }

    public static final class Builder {
        private final String publisherId;
        private final List<Integer> profileIds;

        public Builder(String publisherId, List<Integer> profileIds) {
            this.publisherId = publisherId;
            this.profileIds = profileIds;
        }

        public OpenWrapSDKConfig build() {
            return new OpenWrapSDKConfig(publisherId, profileIds);
        }
    }
}
