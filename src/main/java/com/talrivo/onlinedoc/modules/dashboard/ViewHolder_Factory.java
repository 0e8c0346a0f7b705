/*
 * Creates ViewHolder instances for the dependency graph from two providers, one for a View and one
 * for a String. Each get call pulls a fresh value from both providers and passes them to the
 * constructor, item view first. newInstance lets a caller that already holds both values build a
 * holder without the providers.
 */
package com.talrivo.onlinedoc.modules.dashboard;

import android.view.View;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewHolder_Factory implements Factory<ViewHolder> {
  private final Provider<View> itemViewProvider;

  private final Provider<String> sProvider;

  public ViewHolder_Factory(Provider<View> itemViewProvider, Provider<String> sProvider) {
    this.itemViewProvider = itemViewProvider;
    this.sProvider = sProvider;
  }

  @Override
  public ViewHolder get() {
    return newInstance(itemViewProvider.get(), sProvider.get());
  }

  public static ViewHolder_Factory create(Provider<View> itemViewProvider, Provider<String> sProvider) {
    return new ViewHolder_Factory(itemViewProvider, sProvider);
  }

  public static ViewHolder newInstance(View itemView, String s) {
    return new ViewHolder(itemView, s);
  }
}
