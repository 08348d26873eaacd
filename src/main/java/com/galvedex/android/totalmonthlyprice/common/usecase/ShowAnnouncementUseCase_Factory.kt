/*
 * Builds ShowAnnouncementUseCase instances for Dagger from three providers, one for each
 * constructor dependency. The factory holds the providers, and each get call takes a value from
 * every provider and passes them to newInstance, which calls the constructor with the parameters
 * in the same order.
 */
package com.galvedex.android.totalmonthlyprice.common.usecase

import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

class ShowAnnouncementUseCase_Factory(
  private val homeUpdateManagerInterface: Provider<HomeUpdateManagerInterface>,
  private val searchFilterManagerInterface: Provider<SearchFilterManagerInterface>,
  private val getTotalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>,
) : Factory<ShowAnnouncementUseCase> {
  /**
   * Each call resolves all three providers again, so whether the dependencies are shared between
   * instances depends on how those providers are bound.
   */
  override fun `get`(): ShowAnnouncementUseCase = newInstance(homeUpdateManagerInterface.get(),
      searchFilterManagerInterface.get(), getTotalMonthlyPriceFeatureUseCase.get())

  public companion object {
    @JvmStatic
    public fun create(
      homeUpdateManagerInterface: Provider<HomeUpdateManagerInterface>,
      searchFilterManagerInterface: Provider<SearchFilterManagerInterface>,
      getTotalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>,
    ): ShowAnnouncementUseCase_Factory = ShowAnnouncementUseCase_Factory(homeUpdateManagerInterface,
        searchFilterManagerInterface, getTotalMonthlyPriceFeatureUseCase)

    // Constructs the use case directly from dependencies that are already resolved, so callers
    // that hold the instances can skip the providers.
    @JvmStatic
    public fun newInstance(
      homeUpdateManagerInterface: HomeUpdateManagerInterface,
      searchFilterManagerInterface: SearchFilterManagerInterface,
      getTotalMonthlyPriceFeatureUseCase: GetTotalMonthlyPriceFeatureUseCase,
    ): ShowAnnouncementUseCase = ShowAnnouncementUseCase(homeUpdateManagerInterface,
        searchFilterManagerInterface, getTotalMonthlyPriceFeatureUseCase)
  }
}
