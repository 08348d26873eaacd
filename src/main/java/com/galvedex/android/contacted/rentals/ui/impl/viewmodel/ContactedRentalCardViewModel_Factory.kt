/*
 * Builds ContactedRentalCardViewModel instances by combining six injected dependencies, each held
 * behind a Provider, with two per-call values: the ContactedRental and the MappableItem. A caller
 * first gets a factory through create, which only wraps the six providers, then calls get once per
 * card. get resolves every provider at that moment and passes all eight values to newInstance,
 * which hands them to the view model constructor in the same order. Nothing is kept between get
 * calls except the providers themselves.
 */
package com.galvedex.android.contacted.rentals.ui.impl.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.contacted.rentals.analytics.ContactedRentalAnalyticsHandler
import com.galvedex.android.contacted.rentals.domain.ContactedRental
import com.galvedex.android.contacted.rentals.ui.impl.actions.ContactedRentalActionHandler
import com.galvedex.android.contacted.rentals.ui.state.builder.ContactedRentalStateBuilder
import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.MappableItem
import javax.inject.Provider

/**
 * Holds providers rather than resolved objects, so each get call asks every provider again.
 * Whether that yields a fresh or a shared instance depends on how each provider is bound.
 */
@StabilityInferred(parameters = 0)
public class ContactedRentalCardViewModel_Factory(
  private val contactedRentalStateBuilder: Provider<ContactedRentalStateBuilder>,
  private val contactedRentalActionHandler: Provider<ContactedRentalActionHandler>,
  private val activityProvider: Provider<ActivityProvider>,
  private val homeDetailsLauncher: Provider<HomeDetailsLauncher>,
  private val contactedRentalAnalyticsHandler: Provider<ContactedRentalAnalyticsHandler>,
  private val homeTrackerSaveHomesInterface: Provider<HomeTrackerSaveHomesInterface>,
) {
  init {
    ReaperInternal.logMethodEntry(-3562674494480365572)
  }
  public fun `get`(contactedRental: ContactedRental, mappableItem: MappableItem):
      ContactedRentalCardViewModel {
    val viewModel = Companion.newInstance(
    contactedRentalStateBuilder.`get`(),
    contactedRentalActionHandler.`get`(),
    activityProvider.`get`(),
    homeDetailsLauncher.`get`(),
    contactedRentalAnalyticsHandler.`get`(),
    homeTrackerSaveHomesInterface.`get`(),
    contactedRental,
    mappableItem,
  )
    return viewModel
  }
  /**
   * create needs no resolved dependencies, so the factory can be built before any of them exist;
   * resolution waits until get.
   */
  public companion object {
    init {
      ReaperInternal.logMethodEntry(-3562674494480365572)
      ReaperInternal.logMethodEntry(-702160051648560613)
    }
    @JvmStatic
    public fun create(contactedRentalStateBuilder: Provider<ContactedRentalStateBuilder>,
        contactedRentalActionHandler: Provider<ContactedRentalActionHandler>,
        activityProvider: Provider<ActivityProvider>,
        homeDetailsLauncher: Provider<HomeDetailsLauncher>,
        contactedRentalAnalyticsHandler: Provider<ContactedRentalAnalyticsHandler>,
        homeTrackerSaveHomesInterface: Provider<HomeTrackerSaveHomesInterface>):
        ContactedRentalCardViewModel_Factory = ContactedRentalCardViewModel_Factory(
    contactedRentalStateBuilder,
    contactedRentalActionHandler,
    activityProvider,
    homeDetailsLauncher,
    contactedRentalAnalyticsHandler,
    homeTrackerSaveHomesInterface,
  )
    /**
     * Takes already-resolved objects, so it can build a view model without any providers when the
     * caller already holds the dependencies.
     */
    @JvmStatic
    public fun newInstance(contactedRentalStateBuilder: ContactedRentalStateBuilder,
        contactedRentalActionHandler: ContactedRentalActionHandler,
        activityProvider: ActivityProvider, homeDetailsLauncher: HomeDetailsLauncher,
        contactedRentalAnalyticsHandler: ContactedRentalAnalyticsHandler,
        homeTrackerSaveHomesInterface: HomeTrackerSaveHomesInterface,
        contactedRental: ContactedRental, mappableItem: MappableItem):
        ContactedRentalCardViewModel = ContactedRentalCardViewModel(
    contactedRentalStateBuilder,
    contactedRentalActionHandler,
    activityProvider,
    homeDetailsLauncher,
    contactedRentalAnalyticsHandler,
    homeTrackerSaveHomesInterface,
    contactedRental,
    mappableItem,
  )
  }
}
