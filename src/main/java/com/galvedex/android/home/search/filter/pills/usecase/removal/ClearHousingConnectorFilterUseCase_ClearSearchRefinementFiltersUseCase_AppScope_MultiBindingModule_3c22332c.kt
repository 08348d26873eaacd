/*
 * Dagger module contributed to the app scope that adds the ClearHousingConnectorFilterUseCase
 * object to the Set<ClearSearchRefinementFiltersUseCase> multibinding, so code that injects that
 * set receives it.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(
    isMultibinding = true,
    originClass = ClearHousingConnectorFilterUseCase::class,
)
public object ClearHousingConnectorFilterUseCase_ClearSearchRefinementFiltersUseCase_AppScope_MultiBindingModule_3c22332c {
  @Provides
  @IntoSet
  public fun provideClearSearchRefinementFiltersUseCase(): ClearSearchRefinementFiltersUseCase = ClearHousingConnectorFilterUseCase
}
