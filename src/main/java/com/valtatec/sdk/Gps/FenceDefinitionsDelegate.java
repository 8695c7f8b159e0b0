/*
 * Receives the fences to stop monitoring and the fences to start monitoring.
 */
package com.valtatec.sdk.Gps;

public interface FenceDefinitionsDelegate {
    public void onFenceDefinitionsChanged(FenceDef[] removed, FenceDef[] added);
}
