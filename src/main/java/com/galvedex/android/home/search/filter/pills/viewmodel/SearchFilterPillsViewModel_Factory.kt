/*
 * Builds SearchFilterPillsViewModel instances for Dagger from seven dependency providers. The
 * class keeps one Provider per constructor argument. get() asks each provider for a value and
 * hands the results to newInstance, which calls the view model constructor in that same order. The
 * static create builds the factory from providers, while newInstance lets a caller that already
 * holds resolved dependencies build a view model directly.
 */
package com.galvedex.android.home.search.filter.pills.viewmodel

import com.galvedex.android.home.search.filter.pills.usecase.FetchActiveFilterPillsUseCase
import com.galvedex.android.home.search.filter.pills.usecase.HasFilterStateInputChangedUseCase
import com.galvedex.android.home.search.filter.pills.usecase.RemoveFilterPillUseCase
import com.galvedex.android.home.search.filter.pills.usecase.ResetActiveFilterPillsViewedStateUseCase
import com.galvedex.android.home.search.filter.pills.usecase.UpdatePillExpandStateUseCase
import com.galvedex.android.home.search.filter.pills.usecase.analytics.FilterPillsAnalyticsUseCase
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Each field is a Provider rather than a value, so dependencies are resolved only when get() runs,
 * not when the factory is built; whether a provider hands back a shared or a fresh object is up to
 * its own binding.
 */
class SearchFilterPillsViewModel_Factory(
  private val searchFilterManager: Provider<SearchFilterManagerInterface>,
  private val fetchActiveFilterPillsUseCase: Provider<FetchActiveFilterPillsUseCase>,
  private val resetActiveFilterPillsViewedStateUseCase: Provider<ResetActiveFilterPillsViewedStateUseCase>,
  private val removeFilterPillUseCase: Provider<RemoveFilterPillUseCase>,
  private val filterPillsAnalyticsUseCase: Provider<FilterPillsAnalyticsUseCase>,
  private val hasFilterStateInputChangedUseCase: Provider<HasFilterStateInputChangedUseCase>,
  private val updatePillExpandStateUseCase: Provider<UpdatePillExpandStateUseCase>
) : Factory<SearchFilterPillsViewModel> {

  override fun get(): SearchFilterPillsViewModel {
    // Providers are called left to right in constructor order, and a new view model is built on
    // every call, since nothing here caches the result.
    return newInstance(searchFilterManager.get(), fetchActiveFilterPillsUseCase.get(), resetActiveFilterPillsViewedStateUseCase.get(), removeFilterPillUseCase.get(), filterPillsAnalyticsUseCase.get(), hasFilterStateInputChangedUseCase.get(), updatePillExpandStateUseCase.get())
  }

  companion object {
    @JvmStatic
    fun create(
      searchFilterManager: Provider<SearchFilterManagerInterface>,
      fetchActiveFilterPillsUseCase: Provider<FetchActiveFilterPillsUseCase>,
      resetActiveFilterPillsViewedStateUseCase: Provider<ResetActiveFilterPillsViewedStateUseCase>,
      removeFilterPillUseCase: Provider<RemoveFilterPillUseCase>,
      filterPillsAnalyticsUseCase: Provider<FilterPillsAnalyticsUseCase>,
      hasFilterStateInputChangedUseCase: Provider<HasFilterStateInputChangedUseCase>,
      updatePillExpandStateUseCase: Provider<UpdatePillExpandStateUseCase>
    ): SearchFilterPillsViewModel_Factory {
      // Only stores the providers and calls none of them, so no dependency is resolved until
      // get().
      return SearchFilterPillsViewModel_Factory(searchFilterManager, fetchActiveFilterPillsUseCase, resetActiveFilterPillsViewedStateUseCase, removeFilterPillUseCase, filterPillsAnalyticsUseCase, hasFilterStateInputChangedUseCase, updatePillExpandStateUseCase)
    }

    @JvmStatic
    fun newInstance(
      searchFilterManager: SearchFilterManagerInterface,
      fetchActiveFilterPillsUseCase: FetchActiveFilterPillsUseCase,
      resetActiveFilterPillsViewedStateUseCase: ResetActiveFilterPillsViewedStateUseCase,
      removeFilterPillUseCase: RemoveFilterPillUseCase,
      filterPillsAnalyticsUseCase: FilterPillsAnalyticsUseCase,
      hasFilterStateInputChangedUseCase: HasFilterStateInputChangedUseCase,
      updatePillExpandStateUseCase: UpdatePillExpandStateUseCase
    ): SearchFilterPillsViewModel {
      // The argument order here and in get() must follow the view model constructor's parameter
      // order.
      return SearchFilterPillsViewModel(searchFilterManager, fetchActiveFilterPillsUseCase, resetActiveFilterPillsViewedStateUseCase, removeFilterPillUseCase, filterPillsAnalyticsUseCase, hasFilterStateInputChangedUseCase, updatePillExpandStateUseCase)
    }
  }
}
