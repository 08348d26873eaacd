/*
 * Builds RemoveFilterPillUseCase instances under Dagger's Factory contract from four providers.
 * The providers are stored at construction and read only when get is called, which resolves each
 * one and passes the values to newInstance. create wraps providers into a new factory, while
 * newInstance skips providers and calls the use case constructor with values already resolved.
 */
package com.galvedex.android.home.search.filter.pills.usecase

import com.galvedex.android.home.search.filter.pills.repository.SearchFilterPillsRepository
import com.galvedex.android.home.search.filter.pills.usecase.removal.ClearSearchRefinementFiltersUseCase
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

class RemoveFilterPillUseCase_Factory(
  private val searchFilterManager: Provider<SearchFilterManagerInterface>,
  private val homeUpdateManager: Provider<HomeUpdateManagerInterface>,
  private val searchFilterPillsRepository: Provider<SearchFilterPillsRepository>,
  private val clearSearchRefinementFiltersUseCases: Provider<Set<ClearSearchRefinementFiltersUseCase>>
) : Factory<RemoveFilterPillUseCase> {
  /**
   * Each call resolves all four providers again and constructs a fresh use case, so this factory
   * caches nothing itself.
   */
  override fun `get`(): RemoveFilterPillUseCase = newInstance(searchFilterManager.get(),
      homeUpdateManager.get(), searchFilterPillsRepository.get(),
      clearSearchRefinementFiltersUseCases.get())

  companion object {
    // Only stores the providers; none of them is resolved here.
    @JvmStatic
    fun create(
      searchFilterManager: Provider<SearchFilterManagerInterface>,
      homeUpdateManager: Provider<HomeUpdateManagerInterface>,
      searchFilterPillsRepository: Provider<SearchFilterPillsRepository>,
      clearSearchRefinementFiltersUseCases: Provider<Set<ClearSearchRefinementFiltersUseCase>>
    ): RemoveFilterPillUseCase_Factory = RemoveFilterPillUseCase_Factory(searchFilterManager,
        homeUpdateManager, searchFilterPillsRepository, clearSearchRefinementFiltersUseCases)

    // Bypasses providers entirely, so the caller must already hold the manager, repository and set
    // of clearing use cases.
    @JvmStatic
    fun newInstance(
      searchFilterManager: SearchFilterManagerInterface,
      homeUpdateManager: HomeUpdateManagerInterface,
      searchFilterPillsRepository: SearchFilterPillsRepository,
      clearSearchRefinementFiltersUseCases: Set<ClearSearchRefinementFiltersUseCase>
    ): RemoveFilterPillUseCase = RemoveFilterPillUseCase(searchFilterManager, homeUpdateManager,
        searchFilterPillsRepository, clearSearchRefinementFiltersUseCases)
  }
}
