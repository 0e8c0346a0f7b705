/*
 * Creates CustomViewForAttachmentsCommentAndChat views for Dagger. The constructor stores
 * providers for a Context and an AttributeSet, and get() reads both. It then passes them through
 * newInstance to the view's two-argument constructor. create() is the static way to build the
 * factory.
 */
package com.talrivo.onlinedoc.homeDashboard.message;

import android.content.Context;
import android.util.AttributeSet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomViewForAttachmentsCommentAndChat_Factory implements Factory<CustomViewForAttachmentsCommentAndChat> {
  private final Provider<Context> contextProvider;

  private final Provider<AttributeSet> attrsProvider;

  public CustomViewForAttachmentsCommentAndChat_Factory(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider) {
    this.contextProvider = contextProvider;
    this.attrsProvider = attrsProvider;
  }

  @Override
  public CustomViewForAttachmentsCommentAndChat get() {
    // Each call builds a new view object, because newInstance always invokes the constructor.
    return newInstance(contextProvider.get(), attrsProvider.get());
  }

  public static CustomViewForAttachmentsCommentAndChat_Factory create(
      Provider<Context> contextProvider, Provider<AttributeSet> attrsProvider) {
    return new CustomViewForAttachmentsCommentAndChat_Factory(contextProvider, attrsProvider);
  }

  public static CustomViewForAttachmentsCommentAndChat newInstance(Context context,
      AttributeSet attrs) {
    return new CustomViewForAttachmentsCommentAndChat(context, attrs);
  }
}
