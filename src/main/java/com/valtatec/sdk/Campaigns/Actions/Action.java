/*
 * Contract for a campaign action that can be fired, can open its view, and reports its id.
 */
package com.valtatec.sdk.Campaigns.Actions;

public interface Action {

    void fire();

    void startView();

    Integer getId();
}
