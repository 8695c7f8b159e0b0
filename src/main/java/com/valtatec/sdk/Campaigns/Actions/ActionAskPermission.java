/*
 * Holds nothing but a logging tag built from the class's canonical name.
 */
package com.valtatec.sdk.Campaigns.Actions;

public class ActionAskPermission {
    private static final String TAG = ActionAskPermission.class.getCanonicalName();
}
