/*
 * Supplies a RentalsInstantTourSchedulingViewModel to the TangleViewModelScope graph.
 */
package com.galvedex.android.instanttour.ui.impl.scheduling

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.instanttour.data.RentalsInstantTourRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Registers the scheduling view model for TangleViewModelScope through a class-keyed map binding
 * and a companion provider that builds it from the repository.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  /**
   * Puts the concrete view model into the ViewModel map under its class key.
   */
  @Binds
  @IntoMap
  @ClassKey(RentalsInstantTourSchedulingViewModel::class)
  fun multibind_RentalsInstantTourSchedulingViewModel(viewModel: RentalsInstantTourSchedulingViewModel): ViewModel

  public companion object {
    @Provides
    public fun provide_RentalsInstantTourSchedulingViewModel(
      repository: Provider<RentalsInstantTourRepository>
    ): RentalsInstantTourSchedulingViewModel {
      // The repository is taken from its Provider on each call, and with no scope annotation each
      // call constructs a new view model.
      val repository = repository.get()

      return RentalsInstantTourSchedulingViewModel(
        repository
      )
    }
  }
}
