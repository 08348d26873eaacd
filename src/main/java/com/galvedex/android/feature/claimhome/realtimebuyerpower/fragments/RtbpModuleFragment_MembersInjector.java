/*
 * Holds a view model provider and writes one value from it into the fragment on each injectMembers
 * call.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments;

import com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels.RtbpModuleViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills viewModel on a RtbpModuleFragment that already exists.
 */
public final class RtbpModuleFragment_MembersInjector implements MembersInjector<RtbpModuleFragment> {
  private final Provider<RtbpModuleViewModel> viewModelProvider;

  private RtbpModuleFragment_MembersInjector(Provider<RtbpModuleViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RtbpModuleFragment> create(
      Provider<RtbpModuleViewModel> viewModelProvider) {
    return new RtbpModuleFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RtbpModuleFragment instance) {
    // Calls get on every injection, so whether fragments share a view model depends on how the
    // provider is bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so a caller can set the field without a provider; an earlier value is overwritten.
   */
  public static void injectViewModel(RtbpModuleFragment instance, RtbpModuleViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
