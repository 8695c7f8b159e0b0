/*
 * Replaces the offline trigger definitions with a JSON array from the server. The array text is
 * stored under "triggers", and the parsed array becomes the trigger store's in-memory set.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Campaigns.Triggers;
import com.valtatec.sdk.ValtatecManager;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;

import org.json.JSONArray;

public class MessageReceiveOfflineTriggerDefinitions implements MessageReceive {
    private static final String logTag = MessageReceiveOfflineTriggerDefinitions.class.getName();

    @Inject Logger logger;
    @Inject Triggers triggers;

    public MessageReceiveOfflineTriggerDefinitions() {
        Injector.getInstance().apiComponent.inject(this);
    }

    @Override
    public final void handle(final String payload) {
        try {
            // This local array hides the field of the same name, which is why the field is read
            // through this.triggers below. A payload that is not an array throws here and nothing
            // changes.
            JSONArray triggers = new JSONArray(payload);
            Triggers triggerStore = this.triggers;
            Cos cos = triggerStore.clock;
            ValtatecManager.getAppContext();
            try {
                cos.persistence.store("triggers", triggers.toString());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Reached even when storing failed, since that failure is caught on its own, so memory
            // can then differ from storage.
            triggerStore.triggerArray = triggers;
        }catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
