/*
 * Handlers implement this to receive one message payload as JSON text.
 */
package com.valtatec.sdk.Api.Messages;

public interface MessageReceive {
    public void handle(final String payload);
}
