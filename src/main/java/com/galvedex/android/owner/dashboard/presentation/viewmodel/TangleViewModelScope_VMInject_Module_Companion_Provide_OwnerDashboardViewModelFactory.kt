/*
 * Wraps the companion provider method of TangleViewModelScope_VMInject_Module in a Dagger Factory
 * for OwnerDashboardViewModel. The factory holds the six dependency providers, and get() passes
 * them to the static provide method. That method calls the module method and rejects a null result
 * with Preconditions.checkNotNull. Nothing is cached here, so each get() call builds a new view
 * model.
 */
package com.galvedex.android.owner.dashboard.presentation.viewmodel

import com.galvedex.android.owner.dashboard.analytics.OwnerDashboardAnalyticsMapper
import com.galvedex.android.owner.dashboard.navigation.OwnerDashboardNavigationReducer
import com.galvedex.android.owner.dashboard.presentation.OwnerDashboardViewStateReducer
import com.galvedex.android.owner.dashboard.presentation.source.DeleteODashClaimHomeViewModelSource
import com.galvedex.android.owner.dashboard.presentation.source.GetODashPropertyDataViewModelSource
import com.galvedex.android.owner.dashboard.presentation.source.GetODashWebDataViewModelSource

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * The six providers are stored unresolved and are only read when get() runs, so building the
 * factory creates none of the dependencies.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_OwnerDashboardViewModelFactory(
  private val viewStateReducer: Provider<OwnerDashboardViewStateReducer>,
  private val navigationReducer: Provider<OwnerDashboardNavigationReducer>,
  private val analyticsMapper: Provider<OwnerDashboardAnalyticsMapper>,
  private val getPropertyDataViewModelSource: Provider<GetODashPropertyDataViewModelSource>,
  private val deleteClaimHomeViewModelSource: Provider<DeleteODashClaimHomeViewModelSource>,
  private val getWebDataViewModelSource: Provider<GetODashWebDataViewModelSource>,
) : Factory<OwnerDashboardViewModel> {
  override fun get(): OwnerDashboardViewModel  {
    // Delegates to the static method, so the instance path and static callers share one null
    // check.
    return provide_OwnerDashboardViewModel(viewStateReducer, navigationReducer, analyticsMapper,
        getPropertyDataViewModelSource, deleteClaimHomeViewModelSource, getWebDataViewModelSource)
  }

  public companion object {
    @JvmStatic
    public fun create(
      viewStateReducer: Provider<OwnerDashboardViewStateReducer>,
      navigationReducer: Provider<OwnerDashboardNavigationReducer>,
      analyticsMapper: Provider<OwnerDashboardAnalyticsMapper>,
      getPropertyDataViewModelSource: Provider<GetODashPropertyDataViewModelSource>,
      deleteClaimHomeViewModelSource: Provider<DeleteODashClaimHomeViewModelSource>,
      getWebDataViewModelSource: Provider<GetODashWebDataViewModelSource>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_OwnerDashboardViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_OwnerDashboardViewModelFactory(viewStateReducer, navigationReducer, analyticsMapper, getPropertyDataViewModelSource, deleteClaimHomeViewModelSource, getWebDataViewModelSource)

    /**
     * If the module method returns null, checkNotNull throws a NullPointerException with the given
     * message; otherwise the view model is returned unchanged.
     */
    @JvmStatic
    public fun provide_OwnerDashboardViewModel(
      viewStateReducer: Provider<OwnerDashboardViewStateReducer>,
      navigationReducer: Provider<OwnerDashboardNavigationReducer>,
      analyticsMapper: Provider<OwnerDashboardAnalyticsMapper>,
      getPropertyDataViewModelSource: Provider<GetODashPropertyDataViewModelSource>,
      deleteClaimHomeViewModelSource: Provider<DeleteODashClaimHomeViewModelSource>,
      getWebDataViewModelSource: Provider<GetODashWebDataViewModelSource>,
    ): OwnerDashboardViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_OwnerDashboardViewModel(viewStateReducer, navigationReducer, analyticsMapper, getPropertyDataViewModelSource, deleteClaimHomeViewModelSource, getWebDataViewModelSource),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
