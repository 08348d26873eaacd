/*
 * Registers ContactedRentalsViewModel with Dagger so it can be looked up by its class in a map of
 * ViewModel bindings within TangleViewModelScope. The interface half binds the view model into
 * that map. The companion half builds the instance by calling get() on each injected Provider and
 * passing the results to the constructor in order. Two of the dependencies are Boolean value
 * stores that share a type and are told apart only by their @Named qualifiers.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.renterhub.impl.analytics.ContactedRentalsAnalyticsHandler
import com.galvedex.android.renterhub.impl.domain.usecase.ArchiveConversationUseCase
import com.galvedex.android.renterhub.impl.domain.usecase.FetchContactedRentalsUseCase
import com.galvedex.android.renterhub.impl.domain.usecase.WithdrawApplicationUseCase
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.ContactedRentalsNavigationHandler
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.ContactedRentalsViewStateBuilder
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.RenterHubActionHandler
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.RenterHubSnackbarStateBuilder
import com.galvedex.android.store.ValueStore
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Anvil merges this module into the component built for TangleViewModelScope, so that component
 * does not have to list it by hand.
 */
@ContributesTo(scope = TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(ContactedRentalsViewModel::class)
  fun multibind_ContactedRentalsViewModel(viewModel: ContactedRentalsViewModel): ViewModel

  public companion object {
    @Provides
    public fun provide_ContactedRentalsViewModel(
      fetchContactedRentalsUseCase: Provider<FetchContactedRentalsUseCase>,
      archiveConversationUseCase: Provider<ArchiveConversationUseCase>,
      withdrawApplicationUseCase: Provider<WithdrawApplicationUseCase>,
      contactedRentalsViewStateBuilder: Provider<ContactedRentalsViewStateBuilder>,
      snackbarStateBuilder: Provider<RenterHubSnackbarStateBuilder>,
      renterHubActionHandler: Provider<RenterHubActionHandler>,
      contactedRentalsNavigationHandler: Provider<ContactedRentalsNavigationHandler>,
      contactedRentalsAnalyticsHandler: Provider<ContactedRentalsAnalyticsHandler>,
      buildInfo: Provider<BuildInfo>,
      @Named("pref_key_renter_hub_off_market_next_steps")
      showOffMarketNextStepsValueStore: Provider<ValueStore<Boolean>>,
      @Named("pref_key_renter_hub_off_market_contacted_rentals")
      showOffMarketContactedRentalsValueStore: Provider<ValueStore<Boolean>>,
    ): ContactedRentalsViewModel = ContactedRentalsViewModel(
      fetchContactedRentalsUseCase.get(),
      archiveConversationUseCase.get(),
      withdrawApplicationUseCase.get(),
      contactedRentalsViewStateBuilder.get(),
      snackbarStateBuilder.get(),
      renterHubActionHandler.get(),
      contactedRentalsNavigationHandler.get(),
      contactedRentalsAnalyticsHandler.get(),
      buildInfo.get(),
      showOffMarketNextStepsValueStore.get(),
      showOffMarketContactedRentalsValueStore.get(),
    )
  }
}
