/*
 * Builds GetODashWebDataViewModelSourceImpl instances for Dagger from a Provider of the use case.
 */
package com.galvedex.android.owner.dashboard.presentation.impl

import com.galvedex.android.owner.dashboard.domain.GetODashWebDataUseCase
import dagger.internal.Factory
import javax.inject.Provider

@Suppress("unchecked", "KotlinInternal", "KotlinInternalInJava", "RedundantVisibilityModifier")
public class GetODashWebDataViewModelSourceImpl_Factory(
  private val getODashWebDataUseCase: Provider<GetODashWebDataUseCase>,
) : Factory<GetODashWebDataViewModelSourceImpl> {
  /**
   * Each call asks the Provider for a use case and builds a new instance, so whether the use case
   * is shared depends on the Provider's scope.
   */
  override fun `get`(): GetODashWebDataViewModelSourceImpl =
      newInstance(getODashWebDataUseCase.`get`())

  public companion object {
    @JvmStatic
    public fun create(getODashWebDataUseCase: Provider<GetODashWebDataUseCase>):
        GetODashWebDataViewModelSourceImpl_Factory =
        GetODashWebDataViewModelSourceImpl_Factory(getODashWebDataUseCase)

    // Constructs an instance directly from a use case that is already resolved, without going
    // through the Provider.
    @JvmStatic
    public fun newInstance(getODashWebDataUseCase: GetODashWebDataUseCase):
        GetODashWebDataViewModelSourceImpl = GetODashWebDataViewModelSourceImpl(getODashWebDataUseCase)
  }
}
