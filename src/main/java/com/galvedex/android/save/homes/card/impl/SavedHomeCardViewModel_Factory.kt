/*
 * Creates SavedHomeCardViewModel instances for assisted injection. The injected dependencies come
 * from providers held by the factory, while the MappableItem is supplied on each call. get()
 * resolves every provider on each call and passes the results, together with the item, to
 * newInstance, which calls the constructor directly.
 */
package com.galvedex.android.save.homes.card.impl

import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.save.homes.card.impl.analytics.SavedHomesCardAnalyticsUseCase
import com.galvedex.android.save.homes.card.statebuilder.SavedHomeCardStateBuilder
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import javax.inject.Provider

public class SavedHomeCardViewModel_Factory(
  private val savedHomeCardNavigator: Provider<SavedHomeCardNavigator>,
  private val savedHomeCardStateBuilder: Provider<SavedHomeCardStateBuilder>,
  private val propertyTagManager: Provider<PropertyTagManagerInterface>,
  private val savedHomesCardAnalyticsUseCase: Provider<SavedHomesCardAnalyticsUseCase>,
  private val homeTrackerSaveHomesInterface: Provider<HomeTrackerSaveHomesInterface>,
) {
  /**
   * Each call builds a new view model. Whether the dependencies are shared between calls depends
   * on how their providers are scoped.
   */
  public fun get(mappableItem: MappableItem): SavedHomeCardViewModel {
    return newInstance(savedHomeCardNavigator.get(), savedHomeCardStateBuilder.get(), propertyTagManager.get(), savedHomesCardAnalyticsUseCase.get(), homeTrackerSaveHomesInterface.get(), mappableItem)
  }

  public companion object {
    @JvmStatic
    public fun create(
      savedHomeCardNavigator: Provider<SavedHomeCardNavigator>,
      savedHomeCardStateBuilder: Provider<SavedHomeCardStateBuilder>,
      propertyTagManager: Provider<PropertyTagManagerInterface>,
      savedHomesCardAnalyticsUseCase: Provider<SavedHomesCardAnalyticsUseCase>,
      homeTrackerSaveHomesInterface: Provider<HomeTrackerSaveHomesInterface>,
    ): SavedHomeCardViewModel_Factory {
      // Stores the providers unresolved, so nothing is created until get is called.
      return SavedHomeCardViewModel_Factory(savedHomeCardNavigator, savedHomeCardStateBuilder, propertyTagManager, savedHomesCardAnalyticsUseCase, homeTrackerSaveHomesInterface)
    }

    @JvmStatic
    public fun newInstance(
      savedHomeCardNavigator: SavedHomeCardNavigator,
      savedHomeCardStateBuilder: SavedHomeCardStateBuilder,
      propertyTagManager: PropertyTagManagerInterface,
      savedHomesCardAnalyticsUseCase: SavedHomesCardAnalyticsUseCase,
      homeTrackerSaveHomesInterface: HomeTrackerSaveHomesInterface,
      mappableItem: MappableItem,
    ): SavedHomeCardViewModel {
      // The argument order must match the constructor, with the assisted MappableItem last.
      return SavedHomeCardViewModel(savedHomeCardNavigator, savedHomeCardStateBuilder, propertyTagManager, savedHomesCardAnalyticsUseCase, homeTrackerSaveHomesInterface, mappableItem)
    }
  }
}
