// Stand-in for the PubMatic OpenWrap SDK (not served by any registry): a partner's user id, equal by source and id.
package com.pubmatic.sdk.common.models;

import java.util.Objects;

public class POBExternalUserId {
    private final String source;
    private final String id;

    public POBExternalUserId(String source, String id) {
        this.source = source;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof POBExternalUserId)) return false;
        POBExternalUserId other = (POBExternalUserId) o;
        return Objects.equals(source, other.source) && Objects.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(source, id);
    }
}
