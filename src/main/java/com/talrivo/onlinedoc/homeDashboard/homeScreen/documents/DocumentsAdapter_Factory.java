/*
 * Supplies DocumentsAdapter instances to Dagger. Each get() pulls one value from each of three
 * providers (the file list, the hosting fragment and the clinic docs item) and passes them, in
 * constructor order, to newInstance. create() only wraps the providers, so nothing is resolved
 * until get() runs.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.documents;

import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem;
import com.talrivo.onlinedoc.rest.BaseFragment;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentsAdapter_Factory implements Factory<DocumentsAdapter> {
  private final Provider<List<FileData>> documentsListProvider;

  private final Provider<BaseFragment> baseFragmentProvider;

  private final Provider<ClinicDocsItem> threadDetailResponseProvider;

  public DocumentsAdapter_Factory(Provider<List<FileData>> documentsListProvider,
      Provider<BaseFragment> baseFragmentProvider,
      Provider<ClinicDocsItem> threadDetailResponseProvider) {
    this.documentsListProvider = documentsListProvider;
    this.baseFragmentProvider = baseFragmentProvider;
    this.threadDetailResponseProvider = threadDetailResponseProvider;
  }

  @Override
  public DocumentsAdapter get() {
    // The providers are queried on every call. Whether two adapters share a list or a fragment
    // therefore depends on how those providers are scoped, not on this factory.
    return newInstance(documentsListProvider.get(), baseFragmentProvider.get(), threadDetailResponseProvider.get());
  }

  public static DocumentsAdapter_Factory create(Provider<List<FileData>> documentsListProvider,
      Provider<BaseFragment> baseFragmentProvider,
      Provider<ClinicDocsItem> threadDetailResponseProvider) {
    return new DocumentsAdapter_Factory(documentsListProvider, baseFragmentProvider, threadDetailResponseProvider);
  }

  // Builds an adapter directly from values the caller already holds, without going through
  // providers.
  public static DocumentsAdapter newInstance(List<FileData> documentsList, BaseFragment baseFragment,
      ClinicDocsItem threadDetailResponse) {
    return new DocumentsAdapter(documentsList, baseFragment, threadDetailResponse);
  }
}
