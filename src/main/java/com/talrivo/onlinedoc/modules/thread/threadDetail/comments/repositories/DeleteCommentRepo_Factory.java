/*
 * Supplies DeleteCommentRepo through Dagger's Factory interface. The repo needs a BaseFragment,
 * which is taken from a provider each time get() runs. Because of that dependency, create() builds
 * a new factory on every call instead of sharing one.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.comments.repositories;

import com.talrivo.onlinedoc.rest.BaseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCommentRepo_Factory implements Factory<DeleteCommentRepo> {
  private final Provider<BaseFragment> baseFragmentProvider;

  public DeleteCommentRepo_Factory(Provider<BaseFragment> baseFragmentProvider) {
    this.baseFragmentProvider = baseFragmentProvider;
  }

  @Override
  public DeleteCommentRepo get() {
    // The provider is asked again on every call, so whether repos share a BaseFragment depends on
    // how that provider is scoped.
    return newInstance(baseFragmentProvider.get());
  }

  public static DeleteCommentRepo_Factory create(Provider<BaseFragment> baseFragmentProvider) {
    return new DeleteCommentRepo_Factory(baseFragmentProvider);
  }

  public static DeleteCommentRepo newInstance(BaseFragment baseFragment) {
    return new DeleteCommentRepo(baseFragment);
  }
}
