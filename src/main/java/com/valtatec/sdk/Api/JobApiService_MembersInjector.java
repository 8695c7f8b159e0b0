/*
 * Sets the MessageQueue on a JobApiService by writing its package-private field.
 */
package com.valtatec.sdk.Api;


public final class JobApiService_MembersInjector {

    public static void injectMessageQueue(JobApiService instance, MessageQueue messageQueue) {
        instance.messageQueue = messageQueue;
    }
}
