/*
 * Serves as a Dagger Factory that produces ContactedRentalsViewModel by holding eleven Providers
 * and forwarding them on every get(). Calls take this path: create() wraps the Providers in a new
 * factory; get() passes them to the companion's provide_ContactedRentalsViewModel; that method
 * calls the module's @Provides method, which resolves each Provider and runs the constructor. The
 * factory stores no result, so each get() yields a newly constructed view model. The companion
 * bridge also checks the module's result for null before handing it back.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals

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
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The fields hold Providers rather than resolved values, so building the factory resolves no
 * dependency. Resolution happens only inside the module method, once per get().
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_ContactedRentalsViewModelFactory(
  private val fetchContactedRentalsUseCase: Provider<FetchContactedRentalsUseCase>,
  private val archiveConversationUseCase: Provider<ArchiveConversationUseCase>,
  private val withdrawApplicationUseCase: Provider<WithdrawApplicationUseCase>,
  private val contactedRentalsViewStateBuilder: Provider<ContactedRentalsViewStateBuilder>,
  private val snackbarStateBuilder: Provider<RenterHubSnackbarStateBuilder>,
  private val renterHubActionHandler: Provider<RenterHubActionHandler>,
  private val contactedRentalsNavigationHandler: Provider<ContactedRentalsNavigationHandler>,
  private val contactedRentalsAnalyticsHandler: Provider<ContactedRentalsAnalyticsHandler>,
  private val buildInfo: Provider<BuildInfo>,
  private val showOffMarketNextStepsValueStore: Provider<ValueStore<Boolean>>,
  private val showOffMarketContactedRentalsValueStore: Provider<ValueStore<Boolean>>,
) : Factory<ContactedRentalsViewModel> {
  /**
   * Each call builds a new view model, and nothing here remembers earlier ones. Arguments are
   * positional, and the two ValueStore<Boolean> Providers share a type. Reordering them would
   * compile but mix up the two off-market flags.
   */
  public override fun `get`(): ContactedRentalsViewModel =
      Companion.provide_ContactedRentalsViewModel(fetchContactedRentalsUseCase,
      archiveConversationUseCase, withdrawApplicationUseCase, contactedRentalsViewStateBuilder,
      snackbarStateBuilder, renterHubActionHandler, contactedRentalsNavigationHandler,
      contactedRentalsAnalyticsHandler, buildInfo, showOffMarketNextStepsValueStore,
      showOffMarketContactedRentalsValueStore,
      )

  public companion object {
    // Does nothing beyond passing the Providers to the constructor in the same order. No
    // dependency is resolved, so a failing dependency surfaces only on the first get().
    @JvmStatic
    public fun create(
      fetchContactedRentalsUseCase: Provider<FetchContactedRentalsUseCase>,
      archiveConversationUseCase: Provider<ArchiveConversationUseCase>,
      withdrawApplicationUseCase: Provider<WithdrawApplicationUseCase>,
      contactedRentalsViewStateBuilder: Provider<ContactedRentalsViewStateBuilder>,
      snackbarStateBuilder: Provider<RenterHubSnackbarStateBuilder>,
      renterHubActionHandler: Provider<RenterHubActionHandler>,
      contactedRentalsNavigationHandler: Provider<ContactedRentalsNavigationHandler>,
      contactedRentalsAnalyticsHandler: Provider<ContactedRentalsAnalyticsHandler>,
      buildInfo: Provider<BuildInfo>,
      showOffMarketNextStepsValueStore: Provider<ValueStore<Boolean>>,
      showOffMarketContactedRentalsValueStore: Provider<ValueStore<Boolean>>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_ContactedRentalsViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_ContactedRentalsViewModelFactory(fetchContactedRentalsUseCase,
        archiveConversationUseCase, withdrawApplicationUseCase, contactedRentalsViewStateBuilder,
        snackbarStateBuilder, renterHubActionHandler, contactedRentalsNavigationHandler,
        contactedRentalsAnalyticsHandler, buildInfo, showOffMarketNextStepsValueStore,
        showOffMarketContactedRentalsValueStore)

    // If the module method ever yields null, Preconditions.checkNotNull throws a
    // NullPointerException with the given message instead of passing null on. This enforces the
    // rule that a non-@Nullable @Provides method must return a value. When the result is non-null,
    // it is returned unchanged.
    @JvmStatic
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
      showOffMarketNextStepsValueStore: Provider<ValueStore<Boolean>>,
      showOffMarketContactedRentalsValueStore: Provider<ValueStore<Boolean>>,
    ): ContactedRentalsViewModel = Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_ContactedRentalsViewModel(fetchContactedRentalsUseCase,
        archiveConversationUseCase, withdrawApplicationUseCase, contactedRentalsViewStateBuilder,
        snackbarStateBuilder, renterHubActionHandler, contactedRentalsNavigationHandler,
        contactedRentalsAnalyticsHandler, buildInfo, showOffMarketNextStepsValueStore,
        showOffMarketContactedRentalsValueStore,
        ),
          "Cannot return null from a non-@Nullable @Provides method")
  }
}
