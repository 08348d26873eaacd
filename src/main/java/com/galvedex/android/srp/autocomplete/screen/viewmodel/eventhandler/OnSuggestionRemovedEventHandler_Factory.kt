/*
 * Builds OnSuggestionRemovedEventHandler instances for Dagger through the Factory interface. It
 * keeps one Provider for each constructor parameter. Every get() call reads a value from each
 * provider, in constructor order, and passes them to newInstance, so each call makes a new
 * handler. The companion's create wraps a set of providers in a factory, and newInstance calls the
 * constructor directly with values that are already resolved.
 */
package com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.srp.autocomplete.screen.analytics.SrpAutocompleteAnalytics
import com.galvedex.android.srp.autocomplete.screen.repository.SrpAutocompleteScreenRepository
import com.galvedex.android.srp.autocomplete.screen.viewmodel.factory.RemoveSearchSuggestionViewModelFactory
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Turns off lint warnings about redundant suppression, local variable naming and arrays in data
 * classes for this class.
 */
@Suppress(
    "KotlinRedundantDiagnosticSuppress",
    "LocalVariableName",
    "ArrayInDataClass",
)
/**
 * Each field is a Provider rather than a value, so dependencies are resolved only when get() is
 * called.
 */
public class OnSuggestionRemovedEventHandler_Factory(
  private val repository: Provider<SrpAutocompleteScreenRepository>,
  private val suggestedSearchesManager: Provider<SuggestedSearchesManagerInterface>,
  private val activityProvider: Provider<ActivityProvider>,
  private val analytics: Provider<SrpAutocompleteAnalytics>,
  private val viewModelFactory: Provider<RemoveSearchSuggestionViewModelFactory>,
) : Factory<OnSuggestionRemovedEventHandler> {
  /**
   * The providers are read again on every call, so any scoping is left to the providers
   * themselves.
   */
  override fun `get`(): OnSuggestionRemovedEventHandler = newInstance(repository.get(),
      suggestedSearchesManager.get(), activityProvider.get(), analytics.get(),
      viewModelFactory.get())

  public companion object {
    // @JvmStatic lets Java callers use this as a static method on the factory class.
    @JvmStatic
    public fun create(
      repository: Provider<SrpAutocompleteScreenRepository>,
      suggestedSearchesManager: Provider<SuggestedSearchesManagerInterface>,
      activityProvider: Provider<ActivityProvider>,
      analytics: Provider<SrpAutocompleteAnalytics>,
      viewModelFactory: Provider<RemoveSearchSuggestionViewModelFactory>,
    ): OnSuggestionRemovedEventHandler_Factory = OnSuggestionRemovedEventHandler_Factory(repository,
        suggestedSearchesManager, activityProvider, analytics, viewModelFactory)

    // Lets callers that already have the dependencies build a handler without using providers.
    @JvmStatic
    public fun newInstance(
      repository: SrpAutocompleteScreenRepository,
      suggestedSearchesManager: SuggestedSearchesManagerInterface,
      activityProvider: ActivityProvider,
      analytics: SrpAutocompleteAnalytics,
      viewModelFactory: RemoveSearchSuggestionViewModelFactory,
    ): OnSuggestionRemovedEventHandler = OnSuggestionRemovedEventHandler(repository,
        suggestedSearchesManager, activityProvider, analytics, viewModelFactory)
  }
}
