/*
 * Applies server settings: the payload is loaded into the injected settings object, which is then
 * written to disk.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;

public class MessageReceiveSettings implements MessageReceive {
    private static final String logTag = MessageReceiveSettings.class.getName();

    @Inject Logger logger;
    @Inject Settings settings;

    public MessageReceiveSettings() {
        Injector.getInstance().apiComponent.inject(this);
    }

    @Override
    public final void handle(final String payload) {
        try {
            this.settings.loadFromJson(payload);
            // Runs only after a load that did not throw, so a payload that fails to load leaves
            // the stored settings as they were.
            this.settings.writeToDisk();
        }catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
