package com.valtatec.sdk.Base.Persistence;

/**
 * Interface for persistence layer to store/load data.
 */
public interface Persistence {
    void store(String tag, String entity);
    /**
     * DiskIO returns null when nothing is stored under the tag.
     */
    String load(String tag);
}
