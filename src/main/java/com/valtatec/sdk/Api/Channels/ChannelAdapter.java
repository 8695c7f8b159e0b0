/*
 * Contract for a transport that posts a sync payload and returns server messages.
 */
package com.valtatec.sdk.Api.Channels;

import org.json.JSONArray;

public interface ChannelAdapter {

    JSONArray sync(String path, String postData);
    String getSyncVersion();
}
