/*
 * Builds OwnerDashboardViewModel inside Tangle's view-model scope from injected providers of its
 * two reducers, its analytics mapper and its two use cases. Each dependency arrives as a Provider
 * and is resolved only when the view model is built. Nothing is created before the factory runs.
 */
package com.galvedex.android.owner.dashboard.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.owner.dashboard.analytics.OwnerDashboardAnalyticsMapper
import com.galvedex.android.owner.dashboard.domain.DeleteODashClaimHomeUseCase
import com.galvedex.android.owner.dashboard.domain.GetODashPropertyDataUseCase
import com.galvedex.android.owner.dashboard.view.OwnerDashboardNavigationReducer
import com.galvedex.android.owner.dashboard.view.OwnerDashboardViewStateReducer

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
@Suppress("UNUSED_PARAMETER", "RedundantVisibilityModifier")
@Module
public interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(OwnerDashboardViewModel::class)
    fun multibind_OwnerDashboardViewModel(viewModel: OwnerDashboardViewModel): ViewModel

    public companion object Companion {

        /**
         * Each call resolves every provider again, so whether instances are shared across view
         * models depends on how each dependency is bound.
         */
        @Provides
        public fun provide_OwnerDashboardViewModel(
            viewStateReducer: Provider<OwnerDashboardViewStateReducer>,
            navigationReducer: Provider<OwnerDashboardNavigationReducer>,
            analyticsMapper: Provider<OwnerDashboardAnalyticsMapper>,
            ownerDashboardPropertyUseCase: Provider<GetODashPropertyDataUseCase>,
            deleteClaimHomeUseCase: Provider<DeleteODashClaimHomeUseCase>,
        ): OwnerDashboardViewModel {
            val viewStateReducer = viewStateReducer.get()
            val navigationReducer = navigationReducer.get()
            val analyticsMapper = analyticsMapper.get()
            val ownerDashboardPropertyUseCase = ownerDashboardPropertyUseCase.get()
            val deleteClaimHomeUseCase = deleteClaimHomeUseCase.get()
            // The argument order must match the OwnerDashboardViewModel constructor. The locals
            // shadow the provider parameters, so these are the resolved instances.
            return OwnerDashboardViewModel(viewStateReducer, navigationReducer, analyticsMapper, ownerDashboardPropertyUseCase, deleteClaimHomeUseCase)
        }
    }
}
