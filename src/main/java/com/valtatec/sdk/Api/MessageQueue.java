/*
 * Buffers outgoing messages in memory, posts them in batches through the channel adapter, and
 * dispatches whatever the server sends back. `enqueue` adds or merges a message and then asks
 * `JobApiService` to run a send, either after the given delay or at once when the queue grows past
 * `maxQueueLength`. `sendMessages` takes up to `maxQueueItems` from the head, syncs them, and puts
 * them back at the front if the channel returns null. The sync version the server reports is
 * stored in settings and sent back in the next request path.
 */
package com.valtatec.sdk.Api;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Channels.ChannelAdapter;
import com.valtatec.sdk.Api.Messages.MessageDispatcher;
import com.valtatec.sdk.Base.Config;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Monitors.ActivityMonitor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Message queue enqueues and sends messages over the API
 */
@SuppressWarnings("WeakerAccess")
public class MessageQueue {

    final String tag = MessageQueue.class.getSimpleName();

    @Inject
    Context context;

    @Inject
    Logger logger;

    @Inject
    ChannelAdapter channelAdapter;

    @Inject
    Provider<Gson> gsonProvider;

    @Inject
    Settings settings;

    @Inject
    DeviceInfo deviceInfo;

    @Inject
    MessageDispatcher messageDispatcher;

    @Inject
    ActivityMonitor activityMonitor;

    /**
     * Oldest message first; `sendMessages` always takes from index 0.
     */
    List<Message> pendingMessages= new ArrayList<Message>();

    /**
     * `activityMonitor` is not a constructor parameter and is set only by member injection.
     */
    @Inject
    public MessageQueue(
            Context context,
            Logger logger,
            ChannelAdapter channelAdapter,
            Provider<Gson> gsonProvider,
            Settings settings,
            DeviceInfo deviceInfo,
            MessageDispatcher messageDispatcher
    ) {
        this.context = context;
        this.logger = logger;
        this.channelAdapter = channelAdapter;
        this.gsonProvider = gsonProvider;
        this.settings = settings;
        this.deviceInfo = deviceInfo;
        this.messageDispatcher = messageDispatcher;
    }

    public final void enqueue(Message message,  Boolean replaceByType, Long schedule) {

        // `replaceByType` must be non-null because it is unboxed. On a match only the payload
        // moves into the first queued message of that type: the new object is discarded and the
        // old one keeps its place.
        if (replaceByType) {
            boolean matched = false;
            for(Message queued : this.pendingMessages) {
                if (queued.isSameType(message)) {
                    queued.payload = message.payload;
                    matched = true;
                    break;
                }
            }
            if (!matched) {
                // Nothing to replace, so we need to add the message
                this.pendingMessages.add(message);
            }
        } else {
            // Not replace by type, so just add the message
            this.pendingMessages.add(message);
        }


        // An explicit delay always schedules a send. Without one, a send at delay 0 is triggered
        // only when the size strictly exceeds `maxQueueLength`: with a limit of 10, the 11th
        // pending message triggers it.
        if(schedule != null) {
            scheduleSend(schedule);
        } else {
            if(this.pendingMessages.size() > this.settings.maxQueueLength) {
                scheduleSend((long)0);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void scheduleSend(Long schedule) {

        logger.warn(tag, "Enqueue messageSend with " + Long.toString(schedule) + " msec delay");
        try {
            Intent JobapiService = new Intent(this.context, JobApiService.class);
            JobapiService.putExtra("delay", schedule);
            // A failure here is only logged, and the message stays pending until a later enqueue
            // or send.
            JobApiService.enqueueWork(this.context, JobapiService);
        } catch (Exception exec) {
            logger.error(tag,  "can't send the request." + exec.getMessage());
        }
    }

    public final void sendMessages () {

        MessageList messageList = new MessageList();

        // An empty queue returns before any serialization or network call.
        if (this.pendingMessages.size() == 0) return;

        // `moveMessages` stops early if the queue runs out. For example, 7 pending with
        // `maxQueueItems` 5 sends 5 and leaves 2.
        messageList.moveMessages(this.pendingMessages, (int)this.settings.maxQueueItems);

        // If Gson throws, the request carries "[]". The moved messages come back only if `sync`
        // returns null.
        String json = "[]";
        try {
            json = gsonProvider.get().toJson(messageList);
            logger.info(tag, messageList.toString());
        } catch (Exception ex) {
            logger.error(tag,  "Cant encode message to json: " + ex.getMessage());
            logger.error(tag, "illegal messagelist: " + messageList.toString());
        }

        JSONArray messages = this.channelAdapter.sync(buildSyncPath(), json);

        /* On error, just move the messages back to the pending queue */
        if (messages == null) {
            // The batch goes back at the head in its original order: sent A, B, C returns as
            // A, B, C, ahead of newer messages.
            int index = 0;
            for (Message msg : messageList.messages) {
                this.pendingMessages.add(index++, msg);
            }
            logger.error(tag, "Error communicating with backend. Will retry later.");
            return;
        }

        /* If there is a new syncversion from the server, store it in persistant store */
        if (this.channelAdapter.getSyncVersion() != null) {
            // The value must parse as a long. With `RestChannel` it may be the version from an
            // earlier reply and so is rewritten unchanged.
            this.settings.setLongField("syncver", Long.parseLong(this.channelAdapter.getSyncVersion()));
        }

        if (messages.length() == 0) {
            logger.info(tag, "<-- OK, received 0 messages ");
        }

        /* Parse received messages and dispatch them */
        for(int i= 0; i <messages.length(); ++i) {
            // A message that fails to decode or dispatch is logged and skipped, and the rest of
            // the array is still processed.
            try {
                JSONObject json_message = messages.getJSONObject(i);
                messageDispatcher.dispatch(json_message);
            } catch (Exception ex) {
                logger.error(tag, "Cant decode message: " + ex.getMessage());
            }
        }
    }

    private String buildSyncPath() {
        // The stored `syncver` tells the server what the device already has. For example, a stored
        // 42 yields "&syncver=42", and the "?" here is what `RestChannel` relies on when appending
        // the signature.
        String path = "/sync/5?device=" + this.deviceInfo.getDeviceId();
        path += "&env=A2.5.4";
        path += "&client=" + Config.apiUser;
        path += "&syncver=" + settings.getLongField("syncver");

        return path;
    }

}
