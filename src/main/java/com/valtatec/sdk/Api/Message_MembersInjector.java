/*
 * Static helpers assign a `Message`'s `messageQueue` and `gson` fields directly. `injectMembers`
 * itself sets nothing, so callers must invoke these helpers.
 */
package com.valtatec.sdk.Api;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class Message_MembersInjector implements MembersInjector<Message> {
  @Override
  public void injectMembers(Message instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectQueue(Message instance, MessageQueue messageQueue) {
    instance.messageQueue = messageQueue;
  }

  public static void injectGson(Message instance, Gson gson) {
    instance.gson = gson;
  }
}
