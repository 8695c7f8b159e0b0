package com.valtatec.sdk.Api;

import dagger.MembersInjector;

public final class ApiService_MembersInjector implements MembersInjector<ApiService> {

    /**
     * Writes the field directly with no check, so a null queue is stored as null.
     */
    public static void injectMessageQueue(ApiService instance, MessageQueue messageQueue) {
        instance.messageQueue = messageQueue;
    }
}
