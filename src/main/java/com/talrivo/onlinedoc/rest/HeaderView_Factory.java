/*
 * A Dagger Factory for HeaderView with three providers: a HeaderDashboardGroupBinding, a String
 * used as group, and a GroupInfoDetailModel used as groupData. On each get() it takes one value
 * from each provider, in constructor order, and builds a new HeaderView. Nothing is cached between
 * calls. create() matches the constructor, and newInstance builds a header from values already at
 * hand.
 */
package com.talrivo.onlinedoc.rest;

import com.talrivo.onlinedoc.databinding.HeaderDashboardGroupBinding;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderView_Factory implements Factory<HeaderView> {
  private final Provider<HeaderDashboardGroupBinding> bindingProvider;

  /**
   * No qualifier is shown on this String provider, so group comes from whichever unqualified
   * String binding is in the graph.
   */
  private final Provider<String> groupProvider;

  private final Provider<GroupInfoDetailModel> groupDataProvider;

  public HeaderView_Factory(Provider<HeaderDashboardGroupBinding> bindingProvider,
      Provider<String> groupProvider, Provider<GroupInfoDetailModel> groupDataProvider) {
    this.bindingProvider = bindingProvider;
    this.groupProvider = groupProvider;
    this.groupDataProvider = groupDataProvider;
  }

  @Override
  public HeaderView get() {
    // Each provider is read once per call, in the order binding, group, groupData, to match the
    // HeaderView constructor.
    return newInstance(bindingProvider.get(), groupProvider.get(), groupDataProvider.get());
  }

  public static HeaderView_Factory create(Provider<HeaderDashboardGroupBinding> bindingProvider,
      Provider<String> groupProvider, Provider<GroupInfoDetailModel> groupDataProvider) {
    return new HeaderView_Factory(bindingProvider, groupProvider, groupDataProvider);
  }

  public static HeaderView newInstance(HeaderDashboardGroupBinding binding, String group,
      GroupInfoDetailModel groupData) {
    return new HeaderView(binding, group, groupData);
  }
}
