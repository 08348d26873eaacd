/*
 * Produces RentersInsuranceViewModel by delegating to
 * TangleViewModelScope_VMInject_Module.Companion.provide_RentersInsuranceViewModel. Unlike the
 * plain constructor factories, get() passes the three providers themselves rather than their
 * values. This lets the module method choose when, or whether, to resolve the repository,
 * navigation and analytics dependencies. The result is checked for null before it is returned.
 */
package com.galvedex.android.renters.insurance.impl.ui.viewmodel;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.renters.insurance.impl.analytics.RentersInsuranceAnalyticsUseCase;
import com.galvedex.android.renters.insurance.impl.navigation.RentersInsuranceNavigationUseCase;
import com.galvedex.android.renters.insurance.impl.network.RentersInsuranceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TangleViewModelScope_VMInject_Module_Companion_Provide_RentersInsuranceViewModelFactory implements Factory<RentersInsuranceViewModel> {
  private final Provider<RentersInsuranceRepository> rentersInsuranceRepositoryProvider;

  private final Provider<RentersInsuranceNavigationUseCase> rentersInsuranceNavigationUseCaseProvider;

  private final Provider<RentersInsuranceAnalyticsUseCase> rentersInsuranceAnalyticsUseCaseProvider;

  public TangleViewModelScope_VMInject_Module_Companion_Provide_RentersInsuranceViewModelFactory(
      Provider<RentersInsuranceRepository> rentersInsuranceRepositoryProvider,
      Provider<RentersInsuranceNavigationUseCase> rentersInsuranceNavigationUseCaseProvider,
      Provider<RentersInsuranceAnalyticsUseCase> rentersInsuranceAnalyticsUseCaseProvider) {
    ReaperInternal.logMethodEntry(7745823944527248869L);
    this.rentersInsuranceRepositoryProvider = rentersInsuranceRepositoryProvider;
    this.rentersInsuranceNavigationUseCaseProvider = rentersInsuranceNavigationUseCaseProvider;
    this.rentersInsuranceAnalyticsUseCaseProvider = rentersInsuranceAnalyticsUseCaseProvider;
  }

  @Override
  public RentersInsuranceViewModel get() {
    // No provider is resolved here. Each call asks the module method for a view model, and whether
    // that view model is new every time depends on the module method.
    return provide_RentersInsuranceViewModel(rentersInsuranceRepositoryProvider, rentersInsuranceNavigationUseCaseProvider, rentersInsuranceAnalyticsUseCaseProvider);
  }

  public static TangleViewModelScope_VMInject_Module_Companion_Provide_RentersInsuranceViewModelFactory create(
      Provider<RentersInsuranceRepository> rentersInsuranceRepositoryProvider,
      Provider<RentersInsuranceNavigationUseCase> rentersInsuranceNavigationUseCaseProvider,
      Provider<RentersInsuranceAnalyticsUseCase> rentersInsuranceAnalyticsUseCaseProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_RentersInsuranceViewModelFactory(rentersInsuranceRepositoryProvider, rentersInsuranceNavigationUseCaseProvider, rentersInsuranceAnalyticsUseCaseProvider);
  }

  /**
   * The parameters are declared as javax.inject.Provider, yet get() passes the
   * dagger.internal.Provider fields. Java accepts this only because the latter type is assignable
   * to the former.
   */
  public static RentersInsuranceViewModel provide_RentersInsuranceViewModel(
      javax.inject.Provider<RentersInsuranceRepository> rentersInsuranceRepositoryProvider,
      javax.inject.Provider<RentersInsuranceNavigationUseCase> rentersInsuranceNavigationUseCaseProvider,
      javax.inject.Provider<RentersInsuranceAnalyticsUseCase> rentersInsuranceAnalyticsUseCaseProvider) {
    // checkNotNullFromProvides returns the module's value unchanged when it is non-null and throws
    // NullPointerException when the module yields null, so callers never receive a null view
    // model.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_RentersInsuranceViewModel(rentersInsuranceRepositoryProvider, rentersInsuranceNavigationUseCaseProvider, rentersInsuranceAnalyticsUseCaseProvider));
  }
}
