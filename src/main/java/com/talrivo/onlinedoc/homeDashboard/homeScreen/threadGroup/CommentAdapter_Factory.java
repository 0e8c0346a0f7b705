/*
 * Creates CommentAdapter objects for Dagger. The constructor stores a provider for a list of
 * CommentResponse and a provider for a ClinicDocsItem. get() reads both providers and passes the
 * values to newInstance, which calls the adapter's two-argument constructor. create() is the
 * static way to build the factory, and newInstance can be called directly with values already in
 * hand.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup;

import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.CommentResponse;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class CommentAdapter_Factory implements Factory<CommentAdapter> {
  private final Provider<List<CommentResponse>> commentListProvider;

  private final Provider<ClinicDocsItem> threadDetailResponseProvider;

  public CommentAdapter_Factory(Provider<List<CommentResponse>> commentListProvider,
      Provider<ClinicDocsItem> threadDetailResponseProvider) {
    this.commentListProvider = commentListProvider;
    this.threadDetailResponseProvider = threadDetailResponseProvider;
  }

  @Override
  public CommentAdapter get() {
    // Both providers are queried in argument order on every call, so each adapter gets whatever
    // list and item the bindings supply at that moment.
    return newInstance(commentListProvider.get(), threadDetailResponseProvider.get());
  }

  public static CommentAdapter_Factory create(
      Provider<List<CommentResponse>> commentListProvider,
      Provider<ClinicDocsItem> threadDetailResponseProvider) {
    return new CommentAdapter_Factory(commentListProvider, threadDetailResponseProvider);
  }

  public static CommentAdapter newInstance(List<CommentResponse> commentList,
      ClinicDocsItem threadDetailResponse) {
    return new CommentAdapter(commentList, threadDetailResponse);
  }
}
