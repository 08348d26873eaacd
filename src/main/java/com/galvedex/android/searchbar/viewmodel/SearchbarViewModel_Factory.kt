/*
 * Dagger factory that builds SearchbarViewModel from three providers. get resolves every provider
 * on each call and passes the results to newInstance, so each call returns a new view model.
 */
package com.galvedex.android.searchbar.viewmodel

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.resource.provider.StringProvider

import dagger.internal.Factory

import javax.inject.Provider

public class SearchbarViewModel_Factory(
  private val mapSearchRepository: Provider<MapSearchRepository>,
  private val stringProvider: Provider<StringProvider>,
  private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<SearchbarViewModel> {
  public override fun `get`(): SearchbarViewModel =
      newInstance(mapSearchRepository.get(), stringProvider.get(), featureFlagManager.get())

  /**
   * create only wraps the providers for the graph. newInstance takes dependencies that are already
   * resolved and calls the constructor directly.
   */
  public companion object {
    @JvmStatic
    public fun create(
      mapSearchRepository: Provider<MapSearchRepository>,
      stringProvider: Provider<StringProvider>,
      featureFlagManager: Provider<FeatureFlagManager>,
    ): SearchbarViewModel_Factory = SearchbarViewModel_Factory(mapSearchRepository, stringProvider,
        featureFlagManager)

    @JvmStatic
    public fun newInstance(
      mapSearchRepository: MapSearchRepository,
      stringProvider: StringProvider,
      featureFlagManager: FeatureFlagManager,
    ): SearchbarViewModel = SearchbarViewModel(mapSearchRepository, stringProvider,
        featureFlagManager)
  }
}
