/*
 * Supplies ContactedRentalsViewStateBuilder instances to Dagger through its Factory interface. The
 * factory holds one Provider per constructor dependency, and get() resolves all seven and hands
 * the values to newInstance, which calls the constructor. The arguments are passed by position,
 * and two of the providers share the type Provider<ValueStore<Boolean>>. Swapping the next-steps
 * store and the contacted-rentals store would therefore still compile but would silently exchange
 * the two flags.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.store.ValueStore
import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase
import dagger.internal.Factory
import javax.inject.Provider

class ContactedRentalsViewStateBuilder_Factory(
  private val contactedRentalStateBuilder: Provider<ContactedRentalStateBuilder>,
  private val stringProvider: Provider<StringProvider>,
  private val buildInfo: Provider<BuildInfo>,
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val getTotalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>,
  private val showOffMarketNextStepsValueStore: Provider<ValueStore<Boolean>>,
  private val showOffMarketContactedRentalsValueStore: Provider<ValueStore<Boolean>>,
) : Factory<ContactedRentalsViewStateBuilder> {

  /**
   * Each call resolves every provider again and constructs a fresh builder, so the factory itself
   * caches nothing; any reuse depends on what the providers return.
   */
  override fun get(): ContactedRentalsViewStateBuilder {
    // The argument order must match the constructor; with both ValueStore<Boolean> arguments, only
    // their position tells the next-steps store from the off-market contacted-rentals store.
    return newInstance(contactedRentalStateBuilder.get(), stringProvider.get(), buildInfo.get(), featureFlagManager.get(), getTotalMonthlyPriceFeatureUseCase.get(), showOffMarketNextStepsValueStore.get(), showOffMarketContactedRentalsValueStore.get())
  }

  companion object {
    @JvmStatic
    fun create(
      contactedRentalStateBuilder: Provider<ContactedRentalStateBuilder>,
      stringProvider: Provider<StringProvider>,
      buildInfo: Provider<BuildInfo>,
      featureFlagManager: Provider<FeatureFlagManager>,
      getTotalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>,
      showOffMarketNextStepsValueStore: Provider<ValueStore<Boolean>>,
      showOffMarketContactedRentalsValueStore: Provider<ValueStore<Boolean>>,
    ): ContactedRentalsViewStateBuilder_Factory {
      // Only wraps the providers. No dependency is resolved until get() is called, so creating the
      // factory cannot fail on a missing binding value.
      return ContactedRentalsViewStateBuilder_Factory(contactedRentalStateBuilder, stringProvider, buildInfo, featureFlagManager, getTotalMonthlyPriceFeatureUseCase, showOffMarketNextStepsValueStore, showOffMarketContactedRentalsValueStore)
    }

    @JvmStatic
    fun newInstance(
      contactedRentalStateBuilder: ContactedRentalStateBuilder,
      stringProvider: StringProvider,
      buildInfo: BuildInfo,
      featureFlagManager: FeatureFlagManager,
      getTotalMonthlyPriceFeatureUseCase: GetTotalMonthlyPriceFeatureUseCase,
      showOffMarketNextStepsValueStore: ValueStore<Boolean>,
      showOffMarketContactedRentalsValueStore: ValueStore<Boolean>,
    ): ContactedRentalsViewStateBuilder {
      // This is the single construction point that get() uses, and it takes already-resolved
      // values rather than providers.
      return ContactedRentalsViewStateBuilder(contactedRentalStateBuilder, stringProvider, buildInfo, featureFlagManager, getTotalMonthlyPriceFeatureUseCase, showOffMarketNextStepsValueStore, showOffMarketContactedRentalsValueStore)
    }
  }
}
