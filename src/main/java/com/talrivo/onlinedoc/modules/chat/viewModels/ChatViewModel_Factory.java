/*
 * Builds ChatViewModel objects for Dagger by taking a ChatRepo from the stored provider on each
 * get() and passing it to the constructor.
 */
package com.talrivo.onlinedoc.modules.chat.viewModels;

import com.talrivo.onlinedoc.modules.chat.repositories.ChatRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<ChatRepo> chatRepoProvider;

  public ChatViewModel_Factory(Provider<ChatRepo> chatRepoProvider) {
    this.chatRepoProvider = chatRepoProvider;
  }

  @Override
  public ChatViewModel get() {
    return newInstance(chatRepoProvider.get());
  }

  /**
   * Unlike the no-argument factories, this one is not cached: each create() call wraps the given
   * provider in a new factory.
   */
  public static ChatViewModel_Factory create(Provider<ChatRepo> chatRepoProvider) {
    return new ChatViewModel_Factory(chatRepoProvider);
  }

  public static ChatViewModel newInstance(ChatRepo chatRepo) {
    return new ChatViewModel(chatRepo);
  }
}
