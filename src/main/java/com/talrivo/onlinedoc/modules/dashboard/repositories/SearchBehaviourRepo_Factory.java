/*
 * Supplies SearchBehaviourRepo instances, which take no dependencies. get builds a new repository
 * on every call. create always returns one shared factory, which is built lazily by the holder
 * class.
 */
package com.talrivo.onlinedoc.modules.dashboard.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchBehaviourRepo_Factory implements Factory<SearchBehaviourRepo> {
  @Override
  public SearchBehaviourRepo get() {
    return newInstance();
  }

  public static SearchBehaviourRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchBehaviourRepo newInstance() {
    return new SearchBehaviourRepo();
  }

  private static final class InstanceHolder {
    private static final SearchBehaviourRepo_Factory INSTANCE = new SearchBehaviourRepo_Factory();
  }
}
