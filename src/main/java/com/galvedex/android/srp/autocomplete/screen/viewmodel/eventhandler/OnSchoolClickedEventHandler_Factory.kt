/*
 * Builds OnSchoolClickedEventHandler instances for Dagger from four providers. create only stores
 * the providers, and get resolves them on each call before handing the values to newInstance.
 */
package com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler

import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.srp.autocomplete.screen.repository.SrpAutocompleteScreenRepository
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

/**
 * One provider per handler constructor argument, kept unresolved until get runs.
 */
public class OnSchoolClickedEventHandler_Factory(
  private val repository: Provider<SrpAutocompleteScreenRepository>,
  private val mapSearchRepository: Provider<MapSearchRepository>,
  private val searchFilterManager: Provider<SearchFilterManagerInterface>,
  private val suggestedSearchesManager: Provider<SuggestedSearchesManagerInterface>,
) : Factory<OnSchoolClickedEventHandler> {
  /**
   * Resolves all four providers every time, so each call returns a newly constructed handler.
   */
  override fun `get`(): OnSchoolClickedEventHandler = newInstance(repository.get(),
      mapSearchRepository.get(), searchFilterManager.get(), suggestedSearchesManager.get())

  public companion object {
    // Only wraps the providers; JvmStatic exposes it as a static method to Java callers.
    @JvmStatic
    public fun create(repository: Provider<SrpAutocompleteScreenRepository>,
        mapSearchRepository: Provider<MapSearchRepository>,
        searchFilterManager: Provider<SearchFilterManagerInterface>,
        suggestedSearchesManager: Provider<SuggestedSearchesManagerInterface>):
        OnSchoolClickedEventHandler_Factory = OnSchoolClickedEventHandler_Factory(repository,
        mapSearchRepository, searchFilterManager, suggestedSearchesManager)

    // Builds the handler straight from resolved dependencies without going through the providers,
    // with arguments in constructor order.
    @JvmStatic
    public fun newInstance(repository: SrpAutocompleteScreenRepository,
        mapSearchRepository: MapSearchRepository, searchFilterManager: SearchFilterManagerInterface,
        suggestedSearchesManager: SuggestedSearchesManagerInterface): OnSchoolClickedEventHandler =
        OnSchoolClickedEventHandler(repository, mapSearchRepository, searchFilterManager,
        suggestedSearchesManager)
  }
}
