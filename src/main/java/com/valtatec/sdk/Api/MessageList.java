package com.valtatec.sdk.Api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Data holder class for the communication with the API
 * This is a list of {@link Message} messages. Is is format on
 * the basis of this code that the Json packet is assembled.
 */
@SuppressWarnings("WeakerAccess")
public class MessageList {

    private static final String TAG = MessageList.class.getName();

    @Expose
    @SerializedName(value = "messages")
    List<Message> messages = new ArrayList<Message>();


    /**
     * moves messages from the message queue to the message list.
     * it calls the callback for every message based on the amount of messages moved.
     * @param queue The queue to move messages from
     * @param count The amount of messages to move
     */
    public final void moveMessages(List<Message> queue, int count) {
        // Stops early when the queue runs out: get(0) then throws IndexOutOfBoundsException and
        // the method returns. A count larger than the queue moves what is there, and zero or a
        // negative count moves nothing.
        for (int i = 0; i < count; i++) {
            try {
                // Taking from the head keeps queue order. onSend runs before the message leaves
                // the queue.
                Message msg =  queue.get(0);
                msg.onSend();
                this.messages.add(msg);
                queue.remove(0);
            } catch (IndexOutOfBoundsException ex) {
                return;
            }
        }
    }

    @Override
    public String toString() {
        String msgList = "";
        for (Message m: this.messages) {
            msgList += "--> " + m.toString() + "\n";
        }
        return msgList;
    }
}
