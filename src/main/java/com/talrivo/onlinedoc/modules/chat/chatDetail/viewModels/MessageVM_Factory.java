/*
 * Builds MessageVM objects for Dagger: get() takes a MessageRepo from the stored provider and
 * passes it to the constructor, so each call yields a new view model.
 */
package com.talrivo.onlinedoc.modules.chat.chatDetail.viewModels;

import com.talrivo.onlinedoc.modules.chat.chatDetail.repositories.MessageRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageVM_Factory implements Factory<MessageVM> {
  private final Provider<MessageRepo> messageRepoProvider;

  public MessageVM_Factory(Provider<MessageRepo> messageRepoProvider) {
    this.messageRepoProvider = messageRepoProvider;
  }

  @Override
  public MessageVM get() {
    // The provider is asked on every call, so its own binding decides whether the repository is
    // new or shared.
    return newInstance(messageRepoProvider.get());
  }

  public static MessageVM_Factory create(Provider<MessageRepo> messageRepoProvider) {
    return new MessageVM_Factory(messageRepoProvider);
  }

  public static MessageVM newInstance(MessageRepo messageRepo) {
    return new MessageVM(messageRepo);
  }
}
