/*
 * Session access: session info, processing or loading an fo2 request, settings, JSON config,
 * response info with its listener setter, and destroy.
 */
package ads.engine;

import dramerex.fo2;
import dramerex.mi3;

import kotlin.Unit;

public interface AdSessionBridge {
    mi3 getSessionInfo();

    Object processRequest(fo2 request);

    Unit load(fo2 request);

    void setListener(l9.s_2 responseInfo);

    dramerex.z1_2 getSettings();

    void destroy();

    com.google.gson.m getJsonConfig();

    l9.s_2 getResponseInfo();
}
