/*
 * Supplies OnSchoolDistrictClickedEventHandler instances through Dagger's Factory interface. The
 * factory keeps one Provider for each handler dependency. get() reads all four providers at call
 * time and hands the values to newInstance, which calls the handler constructor. create builds the
 * factory from providers, while newInstance builds a handler directly from dependencies that are
 * already resolved.
 */
package com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler

import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.srp.autocomplete.screen.repository.SrpAutocompleteScreenRepository
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface

import dagger.internal.Factory

import javax.inject.Provider

/**
 * The providers are stored unread, so no dependency is fetched until get() runs.
 */
public class OnSchoolDistrictClickedEventHandler_Factory constructor(
  private val repository: Provider<SrpAutocompleteScreenRepository>,
  private val mapSearchRepository: Provider<MapSearchRepository>,
  private val searchFilterManager: Provider<SearchFilterManagerInterface>,
  private val suggestedSearchesManager: Provider<SuggestedSearchesManagerInterface>,
) : Factory<OnSchoolDistrictClickedEventHandler> {
  /**
   * Each call builds a new handler, reading the providers in the same order as the constructor
   * parameters.
   */
  override fun `get`(): OnSchoolDistrictClickedEventHandler =
    newInstance(
      repository.get(),
      mapSearchRepository.get(),
      searchFilterManager.get(),
      suggestedSearchesManager.get()
    )

  public companion object {
    @JvmStatic
    public fun create(
      repository: Provider<SrpAutocompleteScreenRepository>,
      mapSearchRepository: Provider<MapSearchRepository>,
      searchFilterManager: Provider<SearchFilterManagerInterface>,
      suggestedSearchesManager: Provider<SuggestedSearchesManagerInterface>,
    ): OnSchoolDistrictClickedEventHandler_Factory =
      OnSchoolDistrictClickedEventHandler_Factory(repository, mapSearchRepository,
          searchFilterManager, suggestedSearchesManager)

    // Skips the providers and forwards the four objects straight to the handler constructor.
    @JvmStatic
    public fun newInstance(
      repository: SrpAutocompleteScreenRepository,
      mapSearchRepository: MapSearchRepository,
      searchFilterManager: SearchFilterManagerInterface,
      suggestedSearchesManager: SuggestedSearchesManagerInterface,
    ): OnSchoolDistrictClickedEventHandler =
      OnSchoolDistrictClickedEventHandler(repository, 
          mapSearchRepository, searchFilterManager, suggestedSearchesManager)
  }
}
