/*
 * Builds AllApplicationUseCase instances for Dagger: create only stores the two providers, and
 * each get() call resolves both of them at that moment and passes the values to newInstance, which
 * calls the constructor directly.
 */
package com.galvedex.android.rachelapplication.lib.domain.usecase

import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepository
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider
import dagger.internal.Factory
import javax.inject.Provider

public class AllApplicationUseCase_Factory(
  private val allApplicationsRepository: Provider<AllApplicationsRepository>,
  private val featureFlagProvider: Provider<ApplicationFeatureFlagProvider>
) : Factory<AllApplicationUseCase> {
  /**
   * Both providers are read on every call rather than once in create, so each use case gets
   * whatever instances the providers supply right then.
   */
  override fun get(): AllApplicationUseCase = newInstance(allApplicationsRepository.get(),
      featureFlagProvider.get())

  public companion object {
    @JvmStatic
    public fun create(allApplicationsRepository: Provider<AllApplicationsRepository>,
        featureFlagProvider: Provider<ApplicationFeatureFlagProvider>):
        AllApplicationUseCase_Factory = AllApplicationUseCase_Factory(allApplicationsRepository,
        featureFlagProvider)

    // The feature-flag argument is nullable while the repository is required, so direct callers
    // may pass null for the flag provider.
    @JvmStatic
    public fun newInstance(allApplicationsRepository: AllApplicationsRepository,
        featureFlagProvider: ApplicationFeatureFlagProvider?): AllApplicationUseCase =
        AllApplicationUseCase(allApplicationsRepository, featureFlagProvider)
  }
}
