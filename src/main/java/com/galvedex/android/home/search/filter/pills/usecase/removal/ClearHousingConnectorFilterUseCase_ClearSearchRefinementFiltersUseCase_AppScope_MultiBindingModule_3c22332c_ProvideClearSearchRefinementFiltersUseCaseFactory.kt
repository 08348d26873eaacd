/*
 * Dagger factory that supplies the housing connector clear use case to the set multibinding. Both
 * get() and the static provide method delegate to the module's provider and throw a
 * NullPointerException with the given message if that provider returns null.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import dagger.internal.Factory
import dagger.internal.Preconditions

public object ClearHousingConnectorFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_3c22332c_ProvideClearSearchRefinementFiltersUseCaseFactory :
    Factory<ClearSearchRefinementFiltersUseCase> {
  override fun `get`(): ClearSearchRefinementFiltersUseCase = provideClearSearchRefinementFiltersUseCase()

  /**
   * create() returns this object itself, since the factory holds no state and needs no
   * dependencies.
   */
  @JvmStatic
  public fun create(): ClearHousingConnectorFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_3c22332c_ProvideClearSearchRefinementFiltersUseCaseFactory = this

  @JvmStatic
  public fun provideClearSearchRefinementFiltersUseCase(): ClearSearchRefinementFiltersUseCase =
      Preconditions.checkNotNull(
        ClearHousingConnectorFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_3c22332c.provideClearSearchRefinementFiltersUseCase(),
        "Cannot return null from a non-@Nullable @Provides method"
      )
}
