/*
 * Supplies WithdrawApplicationUseCase to Dagger: create keeps the repository provider, and get()
 * resolves it and passes it to newInstance, which calls the constructor.
 */
package com.galvedex.android.rachelapplication.lib.domain.usecase

import com.galvedex.android.rachelapplication.lib.data.repository.RentalApplicationRepository
import dagger.internal.Factory
import javax.inject.Provider

public class WithdrawApplicationUseCase_Factory(
  private val repository: Provider<RentalApplicationRepository>
) : Factory<WithdrawApplicationUseCase> {
  /**
   * The provider is resolved anew on each call, so whether instances are shared depends on how the
   * repository binding is scoped.
   */
  override fun get(): WithdrawApplicationUseCase = newInstance(repository.get())

  public companion object {
    @JvmStatic
    public fun create(repository: Provider<RentalApplicationRepository>):
        WithdrawApplicationUseCase_Factory = WithdrawApplicationUseCase_Factory(repository)

    @JvmStatic
    public fun newInstance(repository: RentalApplicationRepository): WithdrawApplicationUseCase =
        WithdrawApplicationUseCase(repository)
  }
}
