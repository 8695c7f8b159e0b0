/*
 * Sets the MessageQueue on an ApiService by writing its package-private field.
 */
package com.valtatec.sdk.Api;


public final class ApiService_MembersInjector {

    public static void injectMessageQueue(ApiService instance, MessageQueue messageQueue) {
        instance.messageQueue = messageQueue;
    }
}
