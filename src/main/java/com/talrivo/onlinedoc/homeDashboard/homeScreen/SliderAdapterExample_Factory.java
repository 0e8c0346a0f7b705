/*
 * Dagger factory for SliderAdapterExample: it holds providers for the list of document files and
 * the owning fragment, and get resolves both and hands them to newInstance, which constructs the
 * adapter.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen;

import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData;
import com.talrivo.onlinedoc.rest.BaseFragment;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SliderAdapterExample_Factory implements Factory<SliderAdapterExample> {
  private final Provider<List<FileData>> docFilesProvider;

  private final Provider<BaseFragment> baseFragmentProvider;

  public SliderAdapterExample_Factory(Provider<List<FileData>> docFilesProvider,
      Provider<BaseFragment> baseFragmentProvider) {
    this.docFilesProvider = docFilesProvider;
    this.baseFragmentProvider = baseFragmentProvider;
  }

  @Override
  public SliderAdapterExample get() {
    // The file list is fetched before the fragment, and each call yields a new adapter even when
    // the providers return the same objects.
    return newInstance(docFilesProvider.get(), baseFragmentProvider.get());
  }

  public static SliderAdapterExample_Factory create(
      Provider<List<FileData>> docFilesProvider, Provider<BaseFragment> baseFragmentProvider) {
    return new SliderAdapterExample_Factory(docFilesProvider, baseFragmentProvider);
  }

  public static SliderAdapterExample newInstance(List<FileData> docFiles,
      BaseFragment baseFragment) {
    return new SliderAdapterExample(docFiles, baseFragment);
  }
}
