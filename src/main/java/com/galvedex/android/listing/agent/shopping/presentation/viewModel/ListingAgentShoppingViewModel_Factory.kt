/*
 * Builds ListingAgentShoppingViewModel instances from one caller-supplied
 * ListingAgentShoppingHdpState plus nine dependencies held as javax.inject Providers. The create
 * method wraps the providers in a factory. On each call, get resolves every provider and passes
 * the state and the resolved objects to newInstance, which calls the view model constructor.
 * Because the factory stores providers rather than objects, every get call asks each provider
 * again. Whether two view models share a dependency therefore depends on how that provider is
 * bound, not on this class.
 */
package com.galvedex.android.listing.agent.shopping.presentation.viewModel

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.listing.agent.shopping.presentation.analytics.ListingAgentShoppingAnalyticsHandler
import com.galvedex.android.listing.agent.shopping.presentation.builder.ListingAgentShoppingViewStateBuilder
import com.galvedex.android.listing.agent.shopping.presentation.navigation.ListingAgentShoppingNavigationHandler
import com.galvedex.android.listing.agent.shopping.presentation.source.AddressAutocompleteViewModelSource
import com.galvedex.android.listing.agent.shopping.presentation.source.AgentContactFormViewModelSource
import com.galvedex.android.listing.agent.shopping.presentation.source.AgentContactSubmissionViewModelSource
import com.galvedex.android.listing.agent.shopping.presentation.source.AgentShoppingDialogTypeViewModelSource
import com.galvedex.android.listing.agent.shopping.presentation.source.ListingAgentShoppingViewModelSource
import com.galvedex.android.listing.agent.shopping.presentation.source.PrefillContactInfoViewModelSource
import com.galvedex.android.listing.agent.shopping.view.models.ListingAgentShoppingHdpState
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class ListingAgentShoppingViewModel_Factory {
  /**
   * Each of the nine fields holds a Provider rather than the dependency itself, so no dependency
   * is resolved until get runs.
   */
  private val viewStateBuilder: Provider<ListingAgentShoppingViewStateBuilder>

  private val listingAgentShoppingNavigationHandler: Provider<ListingAgentShoppingNavigationHandler>

  private val listingAgentShoppingAnalyticsHandler: Provider<ListingAgentShoppingAnalyticsHandler>

  private val getAgentListSource: Provider<ListingAgentShoppingViewModelSource>

  private val agentContactSource: Provider<AgentContactSubmissionViewModelSource>

  private val addressAutoCompleteSource: Provider<AddressAutocompleteViewModelSource>

  private val agentShoppingDialogTypeViewModelSource: Provider<AgentShoppingDialogTypeViewModelSource>

  private val prefillContactInfoViewModelSource: Provider<PrefillContactInfoViewModelSource>

  private val agentContactFormViewModelSource: Provider<AgentContactFormViewModelSource>

  /**
   * The constructor only stores the providers and never calls them, so building a factory creates
   * none of the view model's dependencies.
   */
  public constructor(
    viewStateBuilder: Provider<ListingAgentShoppingViewStateBuilder>,
    listingAgentShoppingNavigationHandler: Provider<ListingAgentShoppingNavigationHandler>,
    listingAgentShoppingAnalyticsHandler: Provider<ListingAgentShoppingAnalyticsHandler>,
    getAgentListSource: Provider<ListingAgentShoppingViewModelSource>,
    agentContactSource: Provider<AgentContactSubmissionViewModelSource>,
    addressAutoCompleteSource: Provider<AddressAutocompleteViewModelSource>,
    agentShoppingDialogTypeViewModelSource: Provider<AgentShoppingDialogTypeViewModelSource>,
    prefillContactInfoViewModelSource: Provider<PrefillContactInfoViewModelSource>,
    agentContactFormViewModelSource: Provider<AgentContactFormViewModelSource>,
  ) {
    // Records method entry with a fixed identifier before any field is assigned; the companion's
    // init block logs this same identifier.
    ReaperInternal.logMethodEntry(-5037533091982601473L)
    this.viewStateBuilder = viewStateBuilder
    this.listingAgentShoppingNavigationHandler = listingAgentShoppingNavigationHandler
    this.listingAgentShoppingAnalyticsHandler = listingAgentShoppingAnalyticsHandler
    this.getAgentListSource = getAgentListSource
    this.agentContactSource = agentContactSource
    this.addressAutoCompleteSource = addressAutoCompleteSource
    this.agentShoppingDialogTypeViewModelSource = agentShoppingDialogTypeViewModelSource
    this.prefillContactInfoViewModelSource = prefillContactInfoViewModelSource
    this.agentContactFormViewModelSource = agentContactFormViewModelSource
  }

  /**
   * hdpState is the only per-call input; everything else comes from the stored providers. Kotlin
   * evaluates arguments left to right, so the providers are resolved in parameter order, and any
   * side effects they have run in that order. For example, two get calls yield two view models and
   * trigger eighteen provider lookups, nine per call.
   */
  public fun `get`(hdpState: ListingAgentShoppingHdpState): ListingAgentShoppingViewModel =
      newInstance(hdpState, viewStateBuilder.get(), listingAgentShoppingNavigationHandler.get(),
      listingAgentShoppingAnalyticsHandler.get(), getAgentListSource.get(), agentContactSource.get(),
      addressAutoCompleteSource.get(), agentShoppingDialogTypeViewModelSource.get(),
      prefillContactInfoViewModelSource.get(), agentContactFormViewModelSource.get())

  /**
   * The companion holds the static entry points: create to build a factory and newInstance to
   * build a view model directly.
   */
  public companion object {
    // Runs once, when the companion object is initialized, and logs two fixed identifiers before
    // create or newInstance can run.
    init {
      ReaperInternal.logMethodEntry(-5037533091982601473L)
      ReaperInternal.logMethodEntry(-34543224329598526L)
    }

    // JvmStatic lets Java callers invoke this as a static method on the factory class; it forwards
    // the nine providers unchanged and in the same order as the constructor.
    @JvmStatic
    public fun create(
      viewStateBuilder: Provider<ListingAgentShoppingViewStateBuilder>,
      listingAgentShoppingNavigationHandler: Provider<ListingAgentShoppingNavigationHandler>,
      listingAgentShoppingAnalyticsHandler: Provider<ListingAgentShoppingAnalyticsHandler>,
      getAgentListSource: Provider<ListingAgentShoppingViewModelSource>,
      agentContactSource: Provider<AgentContactSubmissionViewModelSource>,
      addressAutoCompleteSource: Provider<AddressAutocompleteViewModelSource>,
      agentShoppingDialogTypeViewModelSource: Provider<AgentShoppingDialogTypeViewModelSource>,
      prefillContactInfoViewModelSource: Provider<PrefillContactInfoViewModelSource>,
      agentContactFormViewModelSource: Provider<AgentContactFormViewModelSource>,
    ): ListingAgentShoppingViewModel_Factory = ListingAgentShoppingViewModel_Factory(viewStateBuilder,
        listingAgentShoppingNavigationHandler, listingAgentShoppingAnalyticsHandler,
        getAgentListSource, agentContactSource, addressAutoCompleteSource,
        agentShoppingDialogTypeViewModelSource, prefillContactInfoViewModelSource,
        agentContactFormViewModelSource)

    // Takes already-resolved dependencies, so callers that hold the objects can build a view model
    // without going through any Provider. Every parameter has a distinct type, so passing
    // arguments in the wrong order fails to compile rather than silently swapping dependencies.
    @JvmStatic
    public fun newInstance(
      hdpState: ListingAgentShoppingHdpState,
      viewStateBuilder: ListingAgentShoppingViewStateBuilder,
      listingAgentShoppingNavigationHandler: ListingAgentShoppingNavigationHandler,
      listingAgentShoppingAnalyticsHandler: ListingAgentShoppingAnalyticsHandler,
      getAgentListSource: ListingAgentShoppingViewModelSource,
      agentContactSource: AgentContactSubmissionViewModelSource,
      addressAutoCompleteSource: AddressAutocompleteViewModelSource,
      agentShoppingDialogTypeViewModelSource: AgentShoppingDialogTypeViewModelSource,
      prefillContactInfoViewModelSource: PrefillContactInfoViewModelSource,
      agentContactFormViewModelSource: AgentContactFormViewModelSource,
    ): ListingAgentShoppingViewModel = ListingAgentShoppingViewModel(hdpState, viewStateBuilder,
        listingAgentShoppingNavigationHandler, listingAgentShoppingAnalyticsHandler,
        getAgentListSource, agentContactSource, addressAutoCompleteSource,
        agentShoppingDialogTypeViewModelSource, prefillContactInfoViewModelSource,
        agentContactFormViewModelSource)
  }
}
