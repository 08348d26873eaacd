/*
 * Dagger factory that builds OnboardingSavedSearchManager from two providers. Each get() resolves
 * both providers again and constructs a new manager, with no caching here.
 */
package com.galvedex.android.onboarding.domain.savedsearch

import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface

import dagger.internal.Factory

import javax.inject.Provider

/**
 * A Factory to construct [OnboardingSavedSearchManager]
 */
public class OnboardingSavedSearchManager_Factory(
    private val repository: Provider<OnboardingSavedSearchRepository>,
    private val homeUpdateManager: Provider<HomeUpdateManagerInterface>,
) : Factory<OnboardingSavedSearchManager> {
  /**
   * Providers are resolved inside get() rather than at construction, so dependency lookup waits
   * until a manager is requested.
   */
  public override fun `get`(): OnboardingSavedSearchManager = newInstance(repository.`get`(),
      homeUpdateManager.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      repository: Provider<OnboardingSavedSearchRepository>,
      homeUpdateManager: Provider<HomeUpdateManagerInterface>,
    ): OnboardingSavedSearchManager_Factory =
        OnboardingSavedSearchManager_Factory(repository, homeUpdateManager)

    // Lets callers that already hold both dependencies build the manager directly, without
    // providers.
    @JvmStatic
    public fun newInstance(repository: OnboardingSavedSearchRepository,
        homeUpdateManager: HomeUpdateManagerInterface): OnboardingSavedSearchManager =
        OnboardingSavedSearchManager(repository, homeUpdateManager)
  }
}
