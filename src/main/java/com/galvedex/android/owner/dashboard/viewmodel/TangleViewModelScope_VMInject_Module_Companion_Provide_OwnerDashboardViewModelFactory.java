/*
 * Produces OwnerDashboardViewModel by delegating to provide_OwnerDashboardViewModel on the
 * module's Companion object. Five providers are stored: the view-state and navigation reducers, an
 * analytics mapper, and use cases for property data and for deleting a claimed home. Unlike the
 * view and navigation factories, get() passes the providers themselves rather than resolved
 * objects, so the module code decides when each dependency is created. The result is checked for
 * null before it is returned.
 */
package com.galvedex.android.owner.dashboard.viewmodel;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.owner.dashboard.analytics.OwnerDashboardAnalyticsMapper;
import com.galvedex.android.owner.dashboard.domain.DeleteODashClaimHomeUseCase;
import com.galvedex.android.owner.dashboard.domain.GetODashPropertyDataUseCase;
import com.galvedex.android.owner.dashboard.view.OwnerDashboardNavigationReducer;
import com.galvedex.android.owner.dashboard.view.OwnerDashboardViewStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TangleViewModelScope_VMInject_Module_Companion_Provide_OwnerDashboardViewModelFactory implements Factory<OwnerDashboardViewModel> {
  /**
   * Kept unresolved: get() never calls Provider.get() on any of these fields.
   */
  private final Provider<OwnerDashboardViewStateReducer> viewStateReducerProvider;

  private final Provider<OwnerDashboardNavigationReducer> navigationReducerProvider;

  private final Provider<OwnerDashboardAnalyticsMapper> analyticsMapperProvider;

  private final Provider<GetODashPropertyDataUseCase> ownerDashboardPropertyUseCaseProvider;

  private final Provider<DeleteODashClaimHomeUseCase> deleteClaimHomeUseCaseProvider;

  public TangleViewModelScope_VMInject_Module_Companion_Provide_OwnerDashboardViewModelFactory(
      Provider<OwnerDashboardViewStateReducer> viewStateReducerProvider,
      Provider<OwnerDashboardNavigationReducer> navigationReducerProvider,
      Provider<OwnerDashboardAnalyticsMapper> analyticsMapperProvider,
      Provider<GetODashPropertyDataUseCase> ownerDashboardPropertyUseCaseProvider,
      Provider<DeleteODashClaimHomeUseCase> deleteClaimHomeUseCaseProvider) {
    ReaperInternal.logMethodEntry(3590755321114452561L);
    this.viewStateReducerProvider = viewStateReducerProvider;
    this.navigationReducerProvider = navigationReducerProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
    this.ownerDashboardPropertyUseCaseProvider = ownerDashboardPropertyUseCaseProvider;
    this.deleteClaimHomeUseCaseProvider = deleteClaimHomeUseCaseProvider;
  }

  @Override
  public OwnerDashboardViewModel get() {
    // Because providers are passed instead of instances, this factory builds no dependencies
    // itself; any get() calls on them happen inside the module method.
    return provide_OwnerDashboardViewModel(viewStateReducerProvider, navigationReducerProvider, analyticsMapperProvider, ownerDashboardPropertyUseCaseProvider, deleteClaimHomeUseCaseProvider);
  }

  /**
   * Each call builds a new factory holding the given providers; there is no shared instance.
   */
  public static TangleViewModelScope_VMInject_Module_Companion_Provide_OwnerDashboardViewModelFactory create(
      Provider<OwnerDashboardViewStateReducer> viewStateReducerProvider,
      Provider<OwnerDashboardNavigationReducer> navigationReducerProvider,
      Provider<OwnerDashboardAnalyticsMapper> analyticsMapperProvider,
      Provider<GetODashPropertyDataUseCase> ownerDashboardPropertyUseCaseProvider,
      Provider<DeleteODashClaimHomeUseCase> deleteClaimHomeUseCaseProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_OwnerDashboardViewModelFactory(viewStateReducerProvider, navigationReducerProvider, analyticsMapperProvider, ownerDashboardPropertyUseCaseProvider, deleteClaimHomeUseCaseProvider);
  }

  /**
   * The parameters are javax.inject.Provider while the fields are dagger.internal.Provider. get()
   * compiles only because the latter is a subtype, so the same provider objects pass through as
   * they are.
   */
  public static OwnerDashboardViewModel provide_OwnerDashboardViewModel(
      javax.inject.Provider<OwnerDashboardViewStateReducer> viewStateReducerProvider,
      javax.inject.Provider<OwnerDashboardNavigationReducer> navigationReducerProvider,
      javax.inject.Provider<OwnerDashboardAnalyticsMapper> analyticsMapperProvider,
      javax.inject.Provider<GetODashPropertyDataUseCase> ownerDashboardPropertyUseCaseProvider,
      javax.inject.Provider<DeleteODashClaimHomeUseCase> deleteClaimHomeUseCaseProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands back a null view model.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_OwnerDashboardViewModel(viewStateReducerProvider, navigationReducerProvider, analyticsMapperProvider, ownerDashboardPropertyUseCaseProvider, deleteClaimHomeUseCaseProvider));
  }
}
