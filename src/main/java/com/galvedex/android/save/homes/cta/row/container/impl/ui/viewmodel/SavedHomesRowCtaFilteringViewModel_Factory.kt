/*
 * Builds SavedHomesRowCtaFilteringViewModel instances by joining four injected dependencies, held
 * as Providers, with an item list given at call time. Each get call resolves every Provider and
 * passes the results with the list to newInstance, which calls the constructor directly. The
 * static create builds the factory from providers, and newInstance builds the view model from
 * dependencies that are already resolved. Argument order in all three must follow the view model
 * constructor's order.
 */
package com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel

import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.save.homes.cta.row.container.impl.ui.anaylytics.SavedHomesCtaRowAnalyticsUseCase
import com.galvedex.android.save.homes.cta.row.container.impl.ui.statebuilder.SavedHomesRowCtaFilteringContainerStateBuilder
import com.galvedex.android.save.homes.list.navigation.SavedHomesNavController
import com.galvedex.android.ui.base.mappable.MappableItem
import javax.inject.Provider

public class SavedHomesRowCtaFilteringViewModel_Factory {
  /**
   * Providers are stored rather than values, so no dependency is resolved until get is called.
   */
  private val savedHomesNavController: Provider<SavedHomesNavController>

  private val savedHomesRowCtaFilteringContainerStateBuilder:
      Provider<SavedHomesRowCtaFilteringContainerStateBuilder>

  private val manager: Provider<HomeTrackerSaveHomesInterface>

  private val savedHomesCtaRowAnalyticsUseCase: Provider<SavedHomesCtaRowAnalyticsUseCase>

  public constructor(
    savedHomesNavController: Provider<SavedHomesNavController>,
    savedHomesRowCtaFilteringContainerStateBuilder: Provider<SavedHomesRowCtaFilteringContainerStateBuilder>,
    manager: Provider<HomeTrackerSaveHomesInterface>,
    savedHomesCtaRowAnalyticsUseCase: Provider<SavedHomesCtaRowAnalyticsUseCase>,
  ) {
    this.savedHomesNavController = savedHomesNavController
    this.savedHomesRowCtaFilteringContainerStateBuilder = savedHomesRowCtaFilteringContainerStateBuilder
    this.manager = manager
    this.savedHomesCtaRowAnalyticsUseCase = savedHomesCtaRowAnalyticsUseCase
  }

  /**
   * Calls get on each Provider every time it runs. Whether two view models share a dependency
   * depends on how that Provider is bound.
   */
  public fun get(mappableItems: List<MappableItem>): SavedHomesRowCtaFilteringViewModel =
      newInstance(savedHomesNavController.get(), savedHomesRowCtaFilteringContainerStateBuilder.get(),
      manager.get(), savedHomesCtaRowAnalyticsUseCase.get(), mappableItems)

  public companion object {
    // JvmStatic exposes this as a static method to Java callers, who would otherwise go through
    // Companion.
    @JvmStatic
    public fun create(
      savedHomesNavController: Provider<SavedHomesNavController>,
      savedHomesRowCtaFilteringContainerStateBuilder: Provider<SavedHomesRowCtaFilteringContainerStateBuilder>,
      manager: Provider<HomeTrackerSaveHomesInterface>,
      savedHomesCtaRowAnalyticsUseCase: Provider<SavedHomesCtaRowAnalyticsUseCase>,
    ): SavedHomesRowCtaFilteringViewModel_Factory =
        SavedHomesRowCtaFilteringViewModel_Factory(savedHomesNavController,
            savedHomesRowCtaFilteringContainerStateBuilder, manager, savedHomesCtaRowAnalyticsUseCase)

    // Skips the Providers entirely, so the caller must supply every dependency itself.
    @JvmStatic
    public fun newInstance(
      savedHomesNavController: SavedHomesNavController,
      savedHomesRowCtaFilteringContainerStateBuilder: SavedHomesRowCtaFilteringContainerStateBuilder,
      manager: HomeTrackerSaveHomesInterface,
      savedHomesCtaRowAnalyticsUseCase: SavedHomesCtaRowAnalyticsUseCase,
      mappableItems: List<MappableItem>,
    ): SavedHomesRowCtaFilteringViewModel = SavedHomesRowCtaFilteringViewModel(savedHomesNavController,
        savedHomesRowCtaFilteringContainerStateBuilder, manager, savedHomesCtaRowAnalyticsUseCase,
        mappableItems)
  }
}
