/*
 * Dagger factory for the adapter: get() resolves both providers on every call and builds a new
 * adapter through newInstance. The static create helper builds the factory from the providers, and
 * newInstance builds the adapter directly from its two dependencies.
 */
package com.galvedex.android.feature.savehomes.manager

import com.galvedex.android.info.BuildInfo

import dagger.internal.Factory

import javax.inject.Provider

public class HomeTrackerFavoriteHomesLegacyAdapter_Factory(
  private val manager: Provider<HomeTrackerSaveHomesInterface>,
  private val buildInfo: Provider<BuildInfo>,
) : Factory<HomeTrackerFavoriteHomesLegacyAdapter> {
  public override fun `get`(): HomeTrackerFavoriteHomesLegacyAdapter =
      newInstance(manager.`get`(), buildInfo.`get`())

  public companion object {
    @JvmStatic
    public fun create(manager: Provider<HomeTrackerSaveHomesInterface>,
        buildInfo: Provider<BuildInfo>): HomeTrackerFavoriteHomesLegacyAdapter_Factory =
        HomeTrackerFavoriteHomesLegacyAdapter_Factory(manager, buildInfo)

    @JvmStatic
    public fun newInstance(manager: HomeTrackerSaveHomesInterface, buildInfo: BuildInfo):
        HomeTrackerFavoriteHomesLegacyAdapter = HomeTrackerFavoriteHomesLegacyAdapter(manager,
        buildInfo)
  }
}
