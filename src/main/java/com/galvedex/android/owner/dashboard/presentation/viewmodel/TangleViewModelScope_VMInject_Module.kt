/*
 * Registers OwnerDashboardViewModel for the Tangle view-model scope in two steps. The companion's
 * provider method builds the instance from six dependency providers, and the binding method puts
 * that instance into a Dagger map of ViewModel keyed by its class. Anvil merges the module into
 * the component for TangleViewModelScope.
 */
package com.galvedex.android.owner.dashboard.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.owner.dashboard.analytics.OwnerDashboardAnalyticsMapper
import com.galvedex.android.owner.dashboard.navigation.OwnerDashboardNavigationReducer
import com.galvedex.android.owner.dashboard.presentation.OwnerDashboardViewStateReducer
import com.galvedex.android.owner.dashboard.presentation.source.DeleteODashClaimHomeViewModelSource
import com.galvedex.android.owner.dashboard.presentation.source.GetODashPropertyDataViewModelSource
import com.galvedex.android.owner.dashboard.presentation.source.GetODashWebDataViewModelSource

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Builds [OwnerDashboardViewModel] from its providers, contributed to `TangleViewModelScope`.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(OwnerDashboardViewModel::class)
  fun multibind_OwnerDashboardViewModel(viewModel: OwnerDashboardViewModel): ViewModel

  public companion object {
    /**
     * Each Provider is resolved with get() on every call, so each new view model receives whatever
     * instances those providers yield at build time, passed in the constructor's argument order.
     */
    @Provides
    fun provide_OwnerDashboardViewModel(
      viewStateReducer: Provider<OwnerDashboardViewStateReducer>,
      navigationReducer: Provider<OwnerDashboardNavigationReducer>,
      analyticsMapper: Provider<OwnerDashboardAnalyticsMapper>,
      getPropertyDataViewModelSource: Provider<GetODashPropertyDataViewModelSource>,
      deleteClaimHomeViewModelSource: Provider<DeleteODashClaimHomeViewModelSource>,
      getWebDataViewModelSource: Provider<GetODashWebDataViewModelSource>,
    ): OwnerDashboardViewModel = 
        OwnerDashboardViewModel(viewStateReducer.get(), navigationReducer.get(), analyticsMapper.get(),
            getPropertyDataViewModelSource.get(), deleteClaimHomeViewModelSource.get(),
            getWebDataViewModelSource.get())
  }
}
