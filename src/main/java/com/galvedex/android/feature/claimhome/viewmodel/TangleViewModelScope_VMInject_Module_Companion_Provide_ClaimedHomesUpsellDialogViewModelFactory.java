/*
 * Supplies ClaimedHomesUpsellDialogViewModel instances through
 * TangleViewModelScope_VMInject_Module.Companion. Unlike the other factories, get() does not
 * resolve its three providers. It passes the providers themselves, so the module method decides
 * when, and whether, each dependency is created. The module's result is null-checked before it is
 * returned.
 */
package com.galvedex.android.feature.claimhome.viewmodel;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeLoginUseCase;
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TangleViewModelScope_VMInject_Module_Companion_Provide_ClaimedHomesUpsellDialogViewModelFactory implements Factory<ClaimedHomesUpsellDialogViewModel> {
  private final Provider<ClaimHomeUseCase> claimHomeUseCaseProvider;

  private final Provider<ClaimHomeLoginUseCase> claimHomeLoginUseCaseProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public TangleViewModelScope_VMInject_Module_Companion_Provide_ClaimedHomesUpsellDialogViewModelFactory(
      Provider<ClaimHomeUseCase> claimHomeUseCaseProvider,
      Provider<ClaimHomeLoginUseCase> claimHomeLoginUseCaseProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    // Executes before the providers are assigned and is passed only a constant.
    ReaperInternal.logMethodEntry(-7352110681434859582L);
    this.claimHomeUseCaseProvider = claimHomeUseCaseProvider;
    this.claimHomeLoginUseCaseProvider = claimHomeLoginUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClaimedHomesUpsellDialogViewModel get() {
    // Because providers are passed rather than instances, a failing provider only throws if the
    // module method actually calls get() on it.
    return provide_ClaimedHomesUpsellDialogViewModel(claimHomeUseCaseProvider, claimHomeLoginUseCaseProvider, dispatcherProvider);
  }

  public static TangleViewModelScope_VMInject_Module_Companion_Provide_ClaimedHomesUpsellDialogViewModelFactory create(
      Provider<ClaimHomeUseCase> claimHomeUseCaseProvider,
      Provider<ClaimHomeLoginUseCase> claimHomeLoginUseCaseProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_ClaimedHomesUpsellDialogViewModelFactory(claimHomeUseCaseProvider, claimHomeLoginUseCaseProvider, dispatcherProvider);
  }

  /**
   * Parameters are javax.inject.Provider, and the dagger.internal.Provider fields are accepted
   * because that type is a javax.inject.Provider, so callers may pass either.
   */
  public static ClaimedHomesUpsellDialogViewModel provide_ClaimedHomesUpsellDialogViewModel(
      javax.inject.Provider<ClaimHomeUseCase> claimHomeUseCaseProvider,
      javax.inject.Provider<ClaimHomeLoginUseCase> claimHomeLoginUseCaseProvider,
      javax.inject.Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    // Throws NullPointerException if the module method returns null instead of a ViewModel.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_ClaimedHomesUpsellDialogViewModel(claimHomeUseCaseProvider, claimHomeLoginUseCaseProvider, dispatcherProvider));
  }
}
