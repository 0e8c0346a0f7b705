/*
 * Builds CommentVM from four repositories (create, edit, delete and show comments), each drawn
 * from its own Provider. The factory keeps the providers, not the repos, so every get() draws
 * fresh values from them. newInstance lets callers skip the providers and pass ready-made repos.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.comments.viewModels;

import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.repositories.CreateCommentRepo;
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.repositories.DeleteCommentRepo;
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.repositories.EditCommentRepo;
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.repositories.ShowCommentsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentVM_Factory implements Factory<CommentVM> {
  private final Provider<CreateCommentRepo> createCommentRepoProvider;

  private final Provider<EditCommentRepo> editCommentRepoProvider;

  private final Provider<DeleteCommentRepo> deleteCommentRepoProvider;

  private final Provider<ShowCommentsRepo> showCommentsRepoProvider;

  /**
   * The providers are stored without being called; nothing is resolved until get() runs.
   */
  public CommentVM_Factory(Provider<CreateCommentRepo> createCommentRepoProvider,
      Provider<EditCommentRepo> editCommentRepoProvider,
      Provider<DeleteCommentRepo> deleteCommentRepoProvider,
      Provider<ShowCommentsRepo> showCommentsRepoProvider) {
    this.createCommentRepoProvider = createCommentRepoProvider;
    this.editCommentRepoProvider = editCommentRepoProvider;
    this.deleteCommentRepoProvider = deleteCommentRepoProvider;
    this.showCommentsRepoProvider = showCommentsRepoProvider;
  }

  @Override
  public CommentVM get() {
    // The arguments are passed in the constructor's order: create, edit, delete, show. A
    // DeleteCommentRepo built here in turn asks its own provider for a BaseFragment.
    return newInstance(createCommentRepoProvider.get(), editCommentRepoProvider.get(), deleteCommentRepoProvider.get(), showCommentsRepoProvider.get());
  }

  /**
   * Unlike the no-argument repo factories, this returns a new factory on every call because it
   * holds per-caller providers.
   */
  public static CommentVM_Factory create(Provider<CreateCommentRepo> createCommentRepoProvider,
      Provider<EditCommentRepo> editCommentRepoProvider,
      Provider<DeleteCommentRepo> deleteCommentRepoProvider,
      Provider<ShowCommentsRepo> showCommentsRepoProvider) {
    return new CommentVM_Factory(createCommentRepoProvider, editCommentRepoProvider, deleteCommentRepoProvider, showCommentsRepoProvider);
  }

  /**
   * The direct constructor call means any change to CommentVM's constructor parameters must be
   * matched here and in get().
   */
  public static CommentVM newInstance(CreateCommentRepo createCommentRepo,
      EditCommentRepo editCommentRepo, DeleteCommentRepo deleteCommentRepo,
      ShowCommentsRepo showCommentsRepo) {
    return new CommentVM(createCommentRepo, editCommentRepo, deleteCommentRepo, showCommentsRepo);
  }
}
