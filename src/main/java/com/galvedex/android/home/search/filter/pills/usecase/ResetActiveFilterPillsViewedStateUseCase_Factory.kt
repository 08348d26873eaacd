/*
 * Dagger factory for ResetActiveFilterPillsViewedStateUseCase: it keeps one repository provider
 * and, on each get, resolves it and builds a new use case through newInstance.
 */
package com.galvedex.android.home.search.filter.pills.usecase

import com.galvedex.android.home.search.filter.pills.repository.SearchFilterPillsRepository
import dagger.internal.Factory
import javax.inject.Provider

class ResetActiveFilterPillsViewedStateUseCase_Factory(
  private val searchFilterPillsRepository: Provider<SearchFilterPillsRepository>
) : Factory<ResetActiveFilterPillsViewedStateUseCase> {
  override fun `get`(): ResetActiveFilterPillsViewedStateUseCase = newInstance(searchFilterPillsRepository.get())

  companion object {
    // Wraps the provider without resolving it.
    @JvmStatic
    fun create(searchFilterPillsRepository: Provider<SearchFilterPillsRepository>):
        ResetActiveFilterPillsViewedStateUseCase_Factory =
        ResetActiveFilterPillsViewedStateUseCase_Factory(searchFilterPillsRepository)

    // Takes an already resolved repository and calls the constructor directly.
    @JvmStatic
    fun newInstance(searchFilterPillsRepository: SearchFilterPillsRepository):
        ResetActiveFilterPillsViewedStateUseCase =
        ResetActiveFilterPillsViewedStateUseCase(searchFilterPillsRepository)
  }
}
