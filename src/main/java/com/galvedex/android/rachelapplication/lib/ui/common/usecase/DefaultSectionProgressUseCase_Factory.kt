/*
 * Creates DefaultSectionProgressUseCase instances for Dagger, holding one Provider for each
 * constructor argument. get() asks each provider for a value on every call and hands the three
 * values to newInstance, which calls the constructor directly.
 */
package com.galvedex.android.rachelapplication.lib.ui.common.usecase

import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.RentalApplicationRepository
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider

import dagger.internal.Factory

import javax.inject.Provider

public class DefaultSectionProgressUseCase_Factory(
  private val rentalApplicationRepository: Provider<RentalApplicationRepository>,
  private val allApplicationsRepository: Provider<AllApplicationsRepository>,
  private val featureFlagProvider: Provider<ApplicationFeatureFlagProvider?>
) : Factory<DefaultSectionProgressUseCase> {
  /**
   * A new use case is built on every call; whether the repositories are shared between calls
   * depends on what the providers return.
   */
  public override fun `get`(): DefaultSectionProgressUseCase = newInstance(
      rentalApplicationRepository.`get`(), allApplicationsRepository.`get`(),
      featureFlagProvider.`get`())

  public companion object {
    // create only wraps the providers, and nothing is resolved until get() is called.
    @JvmStatic
    public fun create(
      rentalApplicationRepository: Provider<RentalApplicationRepository>,
      allApplicationsRepository: Provider<AllApplicationsRepository>,
      featureFlagProvider: Provider<ApplicationFeatureFlagProvider?>
    ): DefaultSectionProgressUseCase_Factory =
        DefaultSectionProgressUseCase_Factory(rentalApplicationRepository,
        allApplicationsRepository, featureFlagProvider)

    // Builds the use case from values that are already resolved, bypassing the providers; the flag
    // provider may be null.
    @JvmStatic
    public fun newInstance(
      rentalApplicationRepository: RentalApplicationRepository,
      allApplicationsRepository: AllApplicationsRepository,
      featureFlagProvider: ApplicationFeatureFlagProvider?
    ): DefaultSectionProgressUseCase = DefaultSectionProgressUseCase(rentalApplicationRepository,
        allApplicationsRepository, featureFlagProvider)
  }
}
