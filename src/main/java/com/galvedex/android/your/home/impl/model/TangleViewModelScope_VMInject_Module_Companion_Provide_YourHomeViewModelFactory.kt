/*
 * Wraps the three dependency providers in a Dagger Factory whose get() builds a YourHomeViewModel.
 * The static create() captures the providers. Each get() then routes through the static
 * provide_YourHomeViewModel, which forwards to the module's companion method and rejects a null
 * result. Nothing is cached, so every get() yields a new view model.
 */
package com.galvedex.android.your.home.impl.model

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomeInfoRepository
import com.galvedex.android.util.Logger
import com.galvedex.android.your.home.impl.domain.rentals.GetActiveRentalsUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class TangleViewModelScope_VMInject_Module_Companion_Provide_YourHomeViewModelFactory(
  private val claimedHomeInfoContainerRepository: Provider<ClaimedHomeInfoRepository>,
  private val logger: Provider<Logger>,
  private val getActiveRentalsUseCase: Provider<GetActiveRentalsUseCase>,
) : Factory<YourHomeViewModel> {
  /**
   * Hands over the stored providers rather than resolved values, since the module method resolves
   * them itself.
   */
  public override fun `get`(): YourHomeViewModel =
      provide_YourHomeViewModel(claimedHomeInfoContainerRepository, logger,
      getActiveRentalsUseCase)

  public companion object {
    @JvmStatic
    public fun create(
      claimedHomeInfoContainerRepository: Provider<ClaimedHomeInfoRepository>,
      logger: Provider<Logger>,
      getActiveRentalsUseCase: Provider<GetActiveRentalsUseCase>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_YourHomeViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_YourHomeViewModelFactory(claimedHomeInfoContainerRepository,
        logger, getActiveRentalsUseCase)

    // Throws NullPointerException with the given message if the module method returns null, which
    // keeps the non-null Factory contract.
    @JvmStatic
    public fun provide_YourHomeViewModel(
      claimedHomeInfoContainerRepository: Provider<ClaimedHomeInfoRepository>,
      logger: Provider<Logger>,
      getActiveRentalsUseCase: Provider<GetActiveRentalsUseCase>,
    ): YourHomeViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_YourHomeViewModel(claimedHomeInfoContainerRepository,
        logger, getActiveRentalsUseCase),
      "Cannot return null from a non-@Nullable @Provides method")
  }
}
