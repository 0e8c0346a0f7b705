/*
 * Supplies GroupFolderExpandable objects to Dagger. get() takes the current category list and the
 * GroupThreadVM from their providers and passes both, in that order, to newInstance, which calls
 * the constructor. create() only stores the providers, so nothing is resolved until get() runs.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.groups;

import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.ClinicCategoriesItem;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.GroupThreadVM;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupFolderExpandable_Factory implements Factory<GroupFolderExpandable> {
  private final Provider<List<ClinicCategoriesItem>> dataListProvider;

  private final Provider<GroupThreadVM> groupThreadVMProvider;

  public GroupFolderExpandable_Factory(Provider<List<ClinicCategoriesItem>> dataListProvider,
      Provider<GroupThreadVM> groupThreadVMProvider) {
    this.dataListProvider = dataListProvider;
    this.groupThreadVMProvider = groupThreadVMProvider;
  }

  @Override
  public GroupFolderExpandable get() {
    // Both values are fetched anew on each call. With an unscoped list provider, two instances
    // would hold separate lists.
    return newInstance(dataListProvider.get(), groupThreadVMProvider.get());
  }

  public static GroupFolderExpandable_Factory create(
      Provider<List<ClinicCategoriesItem>> dataListProvider,
      Provider<GroupThreadVM> groupThreadVMProvider) {
    return new GroupFolderExpandable_Factory(dataListProvider, groupThreadVMProvider);
  }

  public static GroupFolderExpandable newInstance(List<ClinicCategoriesItem> dataList,
      GroupThreadVM groupThreadVM) {
    return new GroupFolderExpandable(dataList, groupThreadVM);
  }
}
