/*
 * Dagger factory that builds a GroupInfoAdapter from seven providers: the thread list, the owning
 * fragment, the group details, three view models and the clinic contact list. The constructor or
 * create stores the providers. Each get call asks every provider for a current value and passes
 * the results to newInstance, which calls the adapter's constructor. newInstance can also be
 * called directly with ready values, skipping the providers.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen;

import com.talrivo.onlinedoc.modules.clinics.contact.models.ClinicContact;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.GroupThreadVM;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.BecomeAdminVM;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.GroupInfoVM;
import com.talrivo.onlinedoc.rest.BaseFragment;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class GroupInfoAdapter_Factory implements Factory<GroupInfoAdapter> {
  private final Provider<List<ClinicDocsItem>> threadListProvider;

  private final Provider<BaseFragment> baseFragmentProvider;

  private final Provider<GroupInfoDetailModel> groupDataProvider;

  private final Provider<GroupInfoVM> groupInfoVMProvider;

  private final Provider<BecomeAdminVM> becomeAdminVMProvider;

  private final Provider<GroupThreadVM> groupThreadVMProvider;

  private final Provider<List<ClinicContact>> listClinicContactProvider;

  /**
   * Keeps the providers rather than their values, so nothing is resolved until get is called.
   */
  public GroupInfoAdapter_Factory(Provider<List<ClinicDocsItem>> threadListProvider,
      Provider<BaseFragment> baseFragmentProvider,
      Provider<GroupInfoDetailModel> groupDataProvider,
      Provider<GroupInfoVM> groupInfoVMProvider, Provider<BecomeAdminVM> becomeAdminVMProvider,
      Provider<GroupThreadVM> groupThreadVMProvider,
      Provider<List<ClinicContact>> listClinicContactProvider) {
    this.threadListProvider = threadListProvider;
    this.baseFragmentProvider = baseFragmentProvider;
    this.groupDataProvider = groupDataProvider;
    this.groupInfoVMProvider = groupInfoVMProvider;
    this.becomeAdminVMProvider = becomeAdminVMProvider;
    this.groupThreadVMProvider = groupThreadVMProvider;
    this.listClinicContactProvider = listClinicContactProvider;
  }

  @Override
  public GroupInfoAdapter get() {
    // Providers are queried left to right in the constructor's parameter order, once each; a new
    // adapter is returned every time, while whether the lists and view models are shared between
    // adapters depends on how their providers are scoped.
    return newInstance(threadListProvider.get(), baseFragmentProvider.get(), groupDataProvider.get(), groupInfoVMProvider.get(), becomeAdminVMProvider.get(), groupThreadVMProvider.get(), listClinicContactProvider.get());
  }

  public static GroupInfoAdapter_Factory create(
      Provider<List<ClinicDocsItem>> threadListProvider,
      Provider<BaseFragment> baseFragmentProvider,
      Provider<GroupInfoDetailModel> groupDataProvider,
      Provider<GroupInfoVM> groupInfoVMProvider, Provider<BecomeAdminVM> becomeAdminVMProvider,
      Provider<GroupThreadVM> groupThreadVMProvider,
      Provider<List<ClinicContact>> listClinicContactProvider) {
    // Same as calling the constructor; gives callers a static entry point that mirrors
    // newInstance.
    return new GroupInfoAdapter_Factory(threadListProvider, baseFragmentProvider, groupDataProvider, groupInfoVMProvider, becomeAdminVMProvider, groupThreadVMProvider, listClinicContactProvider);
  }

  public static GroupInfoAdapter newInstance(List<ClinicDocsItem> threadList,
      BaseFragment baseFragment, GroupInfoDetailModel groupData, GroupInfoVM groupInfoVM,
      BecomeAdminVM becomeAdminVM, GroupThreadVM groupThreadVM,
      List<ClinicContact> listClinicContact) {
    // Arguments follow the order the adapter's constructor declares, so reordering that
    // constructor needs matching changes here and in get.
    return new GroupInfoAdapter(threadList, baseFragment, groupData, groupInfoVM, becomeAdminVM, groupThreadVM, listClinicContact);
  }
}
