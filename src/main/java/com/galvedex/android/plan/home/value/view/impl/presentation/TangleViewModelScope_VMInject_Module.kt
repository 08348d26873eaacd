/*
 * Makes both view models of this package available in the Tangle view model scope. The @Binds
 * methods put each concrete instance into a map keyed by its class, and the companion @Provides
 * methods build those instances from their dependencies.
 */
package com.galvedex.android.plan.home.value.view.impl.presentation

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.owner.dashboard.core.view.OwnerDashboardIntentProvider
import com.galvedex.android.plan.home.value.view.impl.PlanHomeValueHistoryIntentProvider

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

/**
 * TangleViewModel view models
 * @see ViewModel
 */
@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
	/**
	 * Dagger gathers these into a map of ViewModel keyed by class; two bindings with the same
	 * class key in one component fail at build time.
	 */
	@Binds
	@IntoMap
	@ClassKey(PlanHomeValueViewModel::class)
	fun multibind_PlanHomeValueViewModel(viewModel: PlanHomeValueViewModel): ViewModel

	@Binds
	@IntoMap
	@ClassKey(PlanHomeValueHistoryViewModel::class)
	fun multibind_PlanHomeValueHistoryViewModel(viewModel: PlanHomeValueHistoryViewModel): ViewModel

	companion object {
		/**
		 * The Providers are resolved with get() only when this method runs, and the results are
		 * passed in the constructor's parameter order.
		 */
		@Provides
		fun provide_PlanHomeValueViewModel(
			stateBuilder: Provider<PlanHomeValueStateBuilder>,
			ownerDashboardProvider: Provider<OwnerDashboardIntentProvider>,
			historyIntentProvider: Provider<PlanHomeValueHistoryIntentProvider>,
		): PlanHomeValueViewModel {
			return PlanHomeValueViewModel(stateBuilder.get(), ownerDashboardProvider.get(), historyIntentProvider.get())
		}

		/**
		 * The history view model is built the same way, from its own state builder and navigator.
		 */
		@Provides
		fun provide_PlanHomeValueHistoryViewModel(
			stateBuilder: Provider<PlanHomeValueHistoryStateBuilder>,
			navigator: Provider<PlanHomeValueHistoryNavigator>,
		): PlanHomeValueHistoryViewModel {
			return PlanHomeValueHistoryViewModel(stateBuilder.get(), navigator.get())
		}
	}
}
