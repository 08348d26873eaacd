/*
 * Supplies SharedApplicationUseCase to Dagger by holding the RentalApplicationRepository provider
 * given to create; get() resolves it and delegates to newInstance, which invokes the constructor.
 */
package com.galvedex.android.rachelapplication.lib.domain.usecase

import com.galvedex.android.rachelapplication.lib.data.repository.RentalApplicationRepository
import dagger.internal.Factory
import javax.inject.Provider

public class SharedApplicationUseCase_Factory(
  private val rentalApplicationRepository: Provider<RentalApplicationRepository>
) : Factory<SharedApplicationUseCase> {
  /**
   * Nothing is cached here, so each get() builds a new use case on the provider's current
   * repository.
   */
  override fun get(): SharedApplicationUseCase =
      newInstance(rentalApplicationRepository.get())

  public companion object {
    @JvmStatic
    public fun create(rentalApplicationRepository: Provider<RentalApplicationRepository>):
        SharedApplicationUseCase_Factory =
        SharedApplicationUseCase_Factory(rentalApplicationRepository)

    @JvmStatic
    public fun newInstance(rentalApplicationRepository: RentalApplicationRepository):
        SharedApplicationUseCase = SharedApplicationUseCase(rentalApplicationRepository)
  }
}
