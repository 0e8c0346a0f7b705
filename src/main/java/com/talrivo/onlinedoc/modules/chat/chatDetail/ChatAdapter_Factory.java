/*
 * Builds ChatAdapter instances for Dagger from three providers: the list of MessageItem to show,
 * the hosting BaseFragment and the ChatRoomsItem. Each get() resolves all three in that order and
 * passes them to newInstance, which calls the ChatAdapter constructor. create() only stores the
 * providers.
 */
package com.talrivo.onlinedoc.modules.chat.chatDetail;

import com.talrivo.onlinedoc.modules.chat.models.ChatRoomsItem;
import com.talrivo.onlinedoc.modules.chat.models.MessageItem;
import com.talrivo.onlinedoc.rest.BaseFragment;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ChatAdapter_Factory implements Factory<ChatAdapter> {
  private final Provider<List<MessageItem>> chatsListProvider;

  private final Provider<BaseFragment> baseFragmentProvider;

  private final Provider<ChatRoomsItem> chatRoomsItemProvider;

  public ChatAdapter_Factory(Provider<List<MessageItem>> chatsListProvider,
      Provider<BaseFragment> baseFragmentProvider,
      Provider<ChatRoomsItem> chatRoomsItemProvider) {
    this.chatsListProvider = chatsListProvider;
    this.baseFragmentProvider = baseFragmentProvider;
    this.chatRoomsItemProvider = chatRoomsItemProvider;
  }

  @Override
  public ChatAdapter get() {
    // The providers are asked again on each call, so two adapters share one message list only if
    // the list provider returns the same object.
    return newInstance(chatsListProvider.get(), baseFragmentProvider.get(), chatRoomsItemProvider.get());
  }

  public static ChatAdapter_Factory create(Provider<List<MessageItem>> chatsListProvider,
      Provider<BaseFragment> baseFragmentProvider,
      Provider<ChatRoomsItem> chatRoomsItemProvider) {
    return new ChatAdapter_Factory(chatsListProvider, baseFragmentProvider, chatRoomsItemProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order, so any change to ChatAdapter's
   * constructor must be matched here.
   */
  public static ChatAdapter newInstance(List<MessageItem> chatsList, BaseFragment baseFragment,
      ChatRoomsItem chatRoomsItem) {
    return new ChatAdapter(chatsList, baseFragment, chatRoomsItem);
  }
}
