/*
 * Puts ItemsOverviewViewModel into the ClassKey map of ViewModel bindings. The companion's
 * provider builds the instance, and the abstract @Binds method adds it to the map under its class.
 * Every constructor argument must be bound in the component this module joins, or Dagger fails at
 * compile time.
 */
package com.galvedex.android.property.condition.impl.ui.items.overview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.galvedex.android.property.condition.impl.data.repositories.pub.ComponentRepository
import com.galvedex.android.property.condition.impl.data.repositories.pub.DashboardRepository
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ItemsOverviewStateBuilder
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Anvil merges this module into the component for TangleViewModelScope, so Tangle builds
 * ItemsOverviewViewModel there; each call builds a new view model.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    /**
     * The parameter is filled by provide_ItemsOverviewViewModel below. Without this entry the map
     * has no key for the class.
     */
    @Binds
    @IntoMap
    @ClassKey(ItemsOverviewViewModel::class)
    fun multibind_ItemsOverviewViewModel(viewModel: ItemsOverviewViewModel): ViewModel

    companion object {
        /**
         * The arguments are passed by position, so they must follow the constructor's parameter
         * order.
         */
        @Provides
        fun provide_ItemsOverviewViewModel(
            repository: Provider<ComponentRepository>,
            dashboardRepository: Provider<DashboardRepository>,
            itemsOverviewStateBuilder: Provider<ItemsOverviewStateBuilder>,
            savedStateHandle: Provider<SavedStateHandle>,
        ): ItemsOverviewViewModel = ItemsOverviewViewModel(repository.get(), dashboardRepository.get(), itemsOverviewStateBuilder.get(), savedStateHandle.get())
    }
}
