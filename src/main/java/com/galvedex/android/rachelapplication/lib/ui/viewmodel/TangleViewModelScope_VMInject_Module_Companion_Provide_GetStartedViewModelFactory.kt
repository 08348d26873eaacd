/*
 * Builds GetStartedViewModel for the dependency graph from three Providers: a
 * RentalApplicationRepository, an AllApplicationsRepository and an InterstitalUseCase. get()
 * forwards the Providers themselves, not their values, through the companion's null-checked
 * provide method to TangleViewModelScope_VMInject_Module.Companion.provide_GetStartedViewModel, so
 * when each dependency is resolved is left to that module method.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.RentalApplicationRepository
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.InterstitalUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_GetStartedViewModelFactory(
  private val rentalApplicationRepository: Provider<RentalApplicationRepository>,
  private val allApplicationsRepository: Provider<AllApplicationsRepository>,
  private val interstitalUseCase: Provider<InterstitalUseCase>,
) : Factory<GetStartedViewModel> {
  override fun get(): GetStartedViewModel {
    return provide_GetStartedViewModel(rentalApplicationRepository, allApplicationsRepository, interstitalUseCase)
  }

  public companion object {
    @JvmStatic
    public fun create(
      rentalApplicationRepository: Provider<RentalApplicationRepository>,
      allApplicationsRepository: Provider<AllApplicationsRepository>,
      interstitalUseCase: Provider<InterstitalUseCase>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_GetStartedViewModelFactory {
      return TangleViewModelScope_VMInject_Module_Companion_Provide_GetStartedViewModelFactory(rentalApplicationRepository, allApplicationsRepository, interstitalUseCase)
    }

    @JvmStatic
    public fun provide_GetStartedViewModel(
      rentalApplicationRepository: Provider<RentalApplicationRepository>,
      allApplicationsRepository: Provider<AllApplicationsRepository>,
      interstitalUseCase: Provider<InterstitalUseCase>,
    ): GetStartedViewModel {
      // A null result from the module becomes a NullPointerException with this message instead of
      // being passed on.
      return Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_GetStartedViewModel(rentalApplicationRepository, allApplicationsRepository, interstitalUseCase), "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
