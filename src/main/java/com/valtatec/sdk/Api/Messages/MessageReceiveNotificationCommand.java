/*
 * Handles a command to show a notification at once. The payload is loaded into a notification
 * action fetched from the provider. That action is registered with the action manager under its id
 * and then fired.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.LocationManager;
import com.valtatec.sdk.Campaigns.Actions.ActionManager;
import com.valtatec.sdk.Campaigns.Actions.ActionNotification;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

public class MessageReceiveNotificationCommand implements MessageReceive {
    private static final String logTag = MessageReceiveNotificationCommand.class.getName();

    @Inject Logger logger;
    @Inject LocationManager locationManager;
    /**
     * A provider, so a notification object is fetched for each command rather than held by the
     * handler.
     */
    @Inject Provider<ActionNotification> actionNotificationProvider;
    @Inject ActionManager actionManager;

    public MessageReceiveNotificationCommand() {
        Injector.getInstance().apiComponent.inject(this);
    }

    @Override
    public final void handle(final String payload) {
        try {

            ActionNotification notification = actionNotificationProvider.get();
            // A failed load is logged and the notification is neither registered nor fired.
            if(!notification.loadFromJson(payload)) {
                notification.logger.error(ActionNotification.TAG, "could not deserialize payload:" + payload);
                return;
            }

            // Registration comes before fire(), so the action manager already holds the action,
            // keyed by getId(), when it fires.
            actionManager.actions.put(notification.getId(), notification);
            notification.fire();
        }catch (Exception ex) {
            // Exceptions from loading, registering or firing end here and are only printed.
            ex.printStackTrace();
        }

    }
}
