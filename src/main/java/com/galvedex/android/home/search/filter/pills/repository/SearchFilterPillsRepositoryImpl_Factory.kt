/*
 * Builds SearchFilterPillsRepositoryImpl instances for Dagger from five providers, one per
 * constructor dependency, kept as fields. Each get() call resolves every provider at that moment
 * and hands the values, in constructor order, to newInstance, which calls the repository
 * constructor. create only wraps providers into a new factory and resolves none of them, so
 * dependencies are first obtained when get() runs. newInstance builds a new repository on every
 * call, so whether callers share one depends on how the factory is scoped elsewhere.
 */
package com.galvedex.android.home.search.filter.pills.repository

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.home.search.filter.pills.adapter.SearchRefinementSearchPillsAdapter
import com.galvedex.android.home.search.refinement.input.usecase.GetSearchRefinementActiveFilterInputs
import com.galvedex.android.home.search.refinement.repository.GuidedSearchRefinementRepository
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RedundantVisibilityModifier"
)
public class SearchFilterPillsRepositoryImpl_Factory(
  private val searchFilterManager: Provider<SearchFilterManagerInterface>,
  private val getSearchRefinementActiveFilterInputs: Provider<GetSearchRefinementActiveFilterInputs>,
  private val guidedSearchRefinementRepository: Provider<GuidedSearchRefinementRepository>,
  private val searchRefinementSearchPillsAdapter: Provider<SearchRefinementSearchPillsAdapter>,
  private val telemetry: Provider<Telemetry>,
) : Factory<SearchFilterPillsRepositoryImpl> {
  /**
   * Resolves the providers one by one in constructor-parameter order; if any provider throws, no
   * repository is built.
   */
  public override fun `get`(): SearchFilterPillsRepositoryImpl {
    return newInstance(searchFilterManager.get(), getSearchRefinementActiveFilterInputs.get(),
        guidedSearchRefinementRepository.get(), searchRefinementSearchPillsAdapter.get(),
        telemetry.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      searchFilterManager: Provider<SearchFilterManagerInterface>,
      getSearchRefinementActiveFilterInputs: Provider<GetSearchRefinementActiveFilterInputs>,
      guidedSearchRefinementRepository: Provider<GuidedSearchRefinementRepository>,
      searchRefinementSearchPillsAdapter: Provider<SearchRefinementSearchPillsAdapter>,
      telemetry: Provider<Telemetry>,
    ): SearchFilterPillsRepositoryImpl_Factory = SearchFilterPillsRepositoryImpl_Factory(
        searchFilterManager, getSearchRefinementActiveFilterInputs, guidedSearchRefinementRepository,
        searchRefinementSearchPillsAdapter, telemetry)

    /**
     * Takes dependencies that are already resolved, so a repository can be built without any
     * Provider; get() delegates here.
     */
    @JvmStatic
    public fun newInstance(
      searchFilterManager: SearchFilterManagerInterface,
      getSearchRefinementActiveFilterInputs: GetSearchRefinementActiveFilterInputs,
      guidedSearchRefinementRepository: GuidedSearchRefinementRepository,
      searchRefinementSearchPillsAdapter: SearchRefinementSearchPillsAdapter,
      telemetry: Telemetry,
    ): SearchFilterPillsRepositoryImpl = SearchFilterPillsRepositoryImpl(searchFilterManager,
        getSearchRefinementActiveFilterInputs, guidedSearchRefinementRepository,
        searchRefinementSearchPillsAdapter, telemetry)
  }
}
