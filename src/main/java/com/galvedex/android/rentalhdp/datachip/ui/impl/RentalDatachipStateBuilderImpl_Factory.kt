/*
 * Supplies RentalDatachipStateBuilderImpl to Dagger's object graph through the Factory interface.
 * The constructor stores one javax.inject Provider per dependency. get resolves eight of them and
 * passes the results, plus the still-unresolved disclaimer Provider, to newInstance, which calls
 * the implementation's constructor with the arguments in the same order. The static create builds
 * the factory from providers, and newInstance lets callers that already hold the dependencies skip
 * the provider step.
 */
package com.galvedex.android.rentalhdp.datachip.ui.impl

import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder
import com.galvedex.android.rentalhdp.contactstatus.ui.RentalContactStatusStateBuilder
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapStateBuilder
import com.galvedex.android.rentalhdp.dateutil.RentalDateUtil
import com.galvedex.android.rentals.bath.RentalBathroomCountStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase
import com.galvedex.android.totalmonthlyprice.totalpricedisclaimer.TotalMonthlyPriceDisclaimerProvider
import com.galvedex.android.ui.base.util.rentals.RoomForRentCardStringBuilder
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RemoveRedundantQualifierName",
    "UNCHECKED_CAST",
    "Unused"
)
/**
 * Holds Providers rather than instances, so nothing is resolved until get runs. The nine
 * parameters must stay in the order that the RentalDatachipStateBuilderImpl constructor expects,
 * because both create and newInstance pass them on by position.
 */
public class RentalDatachipStateBuilderImpl_Factory(
  private val stringProvider: Provider<StringProvider>,
  private val defaultDataChipStateBuilder: Provider<DefaultDataChipStateBuilder>,
  private val roomForRentCardStringBuilder: Provider<RoomForRentCardStringBuilder>,
  private val rentalBathroomCountStateBuilder: Provider<RentalBathroomCountStateBuilder>,
  private val costSummaryCardMapStateBuilder: Provider<CostSummaryCardMapStateBuilder>,
  private val rentalDateUtil: Provider<RentalDateUtil>,
  private val contactStatusStateBuilder: Provider<RentalContactStatusStateBuilder>,
  private val totalMonthlyPriceDisclaimerProvider: Provider<TotalMonthlyPriceDisclaimerProvider>,
  private val totalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>,
) : Factory<RentalDatachipStateBuilderImpl> {
  /**
   * Every call resolves each provider again and builds a new builder. Whether the dependencies
   * themselves are shared depends on how each binding is scoped.
   * totalMonthlyPriceDisclaimerProvider is passed on without calling get, so that dependency is
   * resolved only when, and as often as, the built object asks for it.
   */
  public override fun `get`(): RentalDatachipStateBuilderImpl = newInstance(stringProvider.`get`(),
      defaultDataChipStateBuilder.`get`(), roomForRentCardStringBuilder.`get`(),
      rentalBathroomCountStateBuilder.`get`(), costSummaryCardMapStateBuilder.`get`(),
      rentalDateUtil.`get`(), contactStatusStateBuilder.`get`(), totalMonthlyPriceDisclaimerProvider,
      totalMonthlyPriceFeatureUseCase.`get`())

  public companion object {
    // Only wraps the given providers and calls none of them, so creating the factory resolves no
    // dependency.
    @JvmStatic
    public fun create(stringProvider: Provider<StringProvider>,
        defaultDataChipStateBuilder: Provider<DefaultDataChipStateBuilder>,
        roomForRentCardStringBuilder: Provider<RoomForRentCardStringBuilder>,
        rentalBathroomCountStateBuilder: Provider<RentalBathroomCountStateBuilder>,
        costSummaryCardMapStateBuilder: Provider<CostSummaryCardMapStateBuilder>,
        rentalDateUtil: Provider<RentalDateUtil>,
        contactStatusStateBuilder: Provider<RentalContactStatusStateBuilder>,
        totalMonthlyPriceDisclaimerProvider: Provider<TotalMonthlyPriceDisclaimerProvider>,
        totalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>):
        RentalDatachipStateBuilderImpl_Factory = RentalDatachipStateBuilderImpl_Factory(stringProvider,
        defaultDataChipStateBuilder, roomForRentCardStringBuilder, rentalBathroomCountStateBuilder,
        costSummaryCardMapStateBuilder, rentalDateUtil, contactStatusStateBuilder,
        totalMonthlyPriceDisclaimerProvider, totalMonthlyPriceFeatureUseCase)

    // Takes eight plain instances and one Provider, matching the RentalDatachipStateBuilderImpl
    // constructor. Any change to that constructor's signature must be mirrored here, in get and in
    // create.
    @JvmStatic
    public fun newInstance(stringProvider: StringProvider,
        defaultDataChipStateBuilder: DefaultDataChipStateBuilder,
        roomForRentCardStringBuilder: RoomForRentCardStringBuilder,
        rentalBathroomCountStateBuilder: RentalBathroomCountStateBuilder,
        costSummaryCardMapStateBuilder: CostSummaryCardMapStateBuilder,
        rentalDateUtil: RentalDateUtil, contactStatusStateBuilder: RentalContactStatusStateBuilder,
        totalMonthlyPriceDisclaimerProvider: Provider<TotalMonthlyPriceDisclaimerProvider>,
        totalMonthlyPriceFeatureUseCase: GetTotalMonthlyPriceFeatureUseCase):
        RentalDatachipStateBuilderImpl = RentalDatachipStateBuilderImpl(stringProvider,
        defaultDataChipStateBuilder, roomForRentCardStringBuilder, rentalBathroomCountStateBuilder,
        costSummaryCardMapStateBuilder, rentalDateUtil, contactStatusStateBuilder,
        totalMonthlyPriceDisclaimerProvider, totalMonthlyPriceFeatureUseCase)
  }
}
