/*
 * Assembles RentalFullScreenContactFormContainerViewModel for Dagger from five dependencies: the
 * HDP repository, the income-restricted state builder, the rental and building contact-form state
 * builders, and the total-monthly-price feature use case. The factory keeps one Provider per
 * dependency. get resolves each one in constructor order and passes the results to newInstance,
 * which calls the constructor. The building state builder is imported from a bdp package, while
 * the other dependencies come from rental, HDP framework and total-monthly-price packages.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.viewmodel

import com.galvedex.android.bdp.contactform.nativecompose.ui.BuildingContactFormStateBuilder
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormStateBuilder
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedStateBuilder
import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase
import dagger.internal.Factory
import javax.inject.Provider

/**
 * One Provider per constructor dependency. Holding providers instead of instances delays every
 * lookup until get is called.
 */
class RentalFullScreenContactFormContainerViewModel_Factory(
  private val hdpRepository: Provider<HdpRepository>,
  private val incomeRestrictedStateBuilder: Provider<IncomeRestrictedStateBuilder>,
  private val rentalContactFormStateBuilder: Provider<RentalContactFormStateBuilder>,
  private val buildingContactFormStateBuilder: Provider<BuildingContactFormStateBuilder>,
  private val totalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>,
) : Factory<RentalFullScreenContactFormContainerViewModel> {
  /**
   * Each call resolves all five providers and builds a new view model. Whether the dependencies
   * themselves are shared between calls depends on how each one is bound, not on this factory.
   */
  override fun `get`(): RentalFullScreenContactFormContainerViewModel =
      newInstance(hdpRepository.`get`(), incomeRestrictedStateBuilder.`get`(),
      rentalContactFormStateBuilder.`get`(), buildingContactFormStateBuilder.`get`(),
      totalMonthlyPriceFeatureUseCase.`get`())

  public companion object {
    // Only stores the five providers and resolves none of them.
    @JvmStatic
    public fun create(
      hdpRepository: Provider<HdpRepository>,
      incomeRestrictedStateBuilder: Provider<IncomeRestrictedStateBuilder>,
      rentalContactFormStateBuilder: Provider<RentalContactFormStateBuilder>,
      buildingContactFormStateBuilder: Provider<BuildingContactFormStateBuilder>,
      totalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>,
    ): RentalFullScreenContactFormContainerViewModel_Factory =
        RentalFullScreenContactFormContainerViewModel_Factory(hdpRepository,
            incomeRestrictedStateBuilder, rentalContactFormStateBuilder,
            buildingContactFormStateBuilder, totalMonthlyPriceFeatureUseCase)

    // Builds the view model directly from resolved dependencies. The arguments are positional and
    // must follow the constructor's parameter order.
    @JvmStatic
    public fun newInstance(
      hdpRepository: HdpRepository,
      incomeRestrictedStateBuilder: IncomeRestrictedStateBuilder,
      rentalContactFormStateBuilder: RentalContactFormStateBuilder,
      buildingContactFormStateBuilder: BuildingContactFormStateBuilder,
      totalMonthlyPriceFeatureUseCase: GetTotalMonthlyPriceFeatureUseCase,
    ): RentalFullScreenContactFormContainerViewModel = RentalFullScreenContactFormContainerViewModel(
        hdpRepository, incomeRestrictedStateBuilder, rentalContactFormStateBuilder,
        buildingContactFormStateBuilder, totalMonthlyPriceFeatureUseCase)
  }
}
