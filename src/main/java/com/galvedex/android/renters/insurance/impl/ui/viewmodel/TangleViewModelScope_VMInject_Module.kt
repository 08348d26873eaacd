/*
 * Registers RentersInsuranceViewModel in Tangle's view-model scope as a map entry keyed by its
 * class. Dagger fills that entry from the companion's provider, which builds the view model from
 * the three dependencies of its constructor. The view model's constructor carries @VMInject rather
 * than @Inject, so Dagger reaches it only through that provider.
 */
package com.galvedex.android.renters.insurance.impl.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.galvedex.android.renters.insurance.impl.analytics.RentersInsuranceAnalyticsUseCase
import com.galvedex.android.renters.insurance.impl.navigation.RentersInsuranceNavigationUseCase
import com.galvedex.android.renters.insurance.impl.network.RentersInsuranceRepository
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Tangle's view-model module for RentersInsuranceViewModel (the provider its generated factory
 * calls).
 */
@ContributesTo(scope = TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
  /**
   * The value for this key is the RentersInsuranceViewModel returned by
   * provide_RentersInsuranceViewModel below.
   */
  @Binds
  @IntoMap
  @ClassKey(RentersInsuranceViewModel::class)
  fun multibind_RentersInsuranceViewModel(viewModel: RentersInsuranceViewModel): ViewModel

  public companion object {
    /**
     * Each Provider is resolved with get() inside the call, so every call makes a new view model
     * from the dependencies Dagger supplies at that moment.
     */
    @Provides
    public fun provide_RentersInsuranceViewModel(
      rentersInsuranceRepository: Provider<RentersInsuranceRepository>,
      rentersInsuranceNavigationUseCase: Provider<RentersInsuranceNavigationUseCase>,
      rentersInsuranceAnalyticsUseCase: Provider<RentersInsuranceAnalyticsUseCase>,
    ): RentersInsuranceViewModel = RentersInsuranceViewModel(
      rentersInsuranceRepository.get(),
      rentersInsuranceNavigationUseCase.get(),
      rentersInsuranceAnalyticsUseCase.get(),
    )
  }
}
