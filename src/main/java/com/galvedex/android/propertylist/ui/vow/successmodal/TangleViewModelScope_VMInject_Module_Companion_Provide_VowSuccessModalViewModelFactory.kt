/*
 * Acts as a Dagger Factory for VowSuccessModalViewModel. It keeps the seven dependency Providers
 * and passes them to the module's provide method each time get() runs. create builds a factory
 * from the same Providers. The static provide_VowSuccessModalViewModel delegates to
 * TangleViewModelScope_VMInject_Module and checks the result for null before returning it.
 */
package com.galvedex.android.propertylist.ui.vow.successmodal

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.propertylist.ui.analytics.VowAnalytics
import com.galvedex.android.propertylist.ui.statebuilders.HomesListStateBuilder
import com.galvedex.android.shopping.analytics.ShoppingAnalytics
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * Holds Providers rather than resolved instances, so no dependency is obtained until get() is
 * called.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_VowSuccessModalViewModelFactory(
  private val activityProvider: Provider<ActivityProvider>,
  private val homesListStateBuilder: Provider<HomesListStateBuilder>,
  private val vowSuccessModalRepository: Provider<VowSuccessModalRepository>,
  private val vowAnalytics: Provider<VowAnalytics>,
  private val shoppingAnalytics: Provider<ShoppingAnalytics>,
  private val favoriteHomeManager: Provider<FavoriteHomeManagerInterface>,
  private val timeProvider: Provider<TimeProvider>,
) : Factory<VowSuccessModalViewModel> {
  /**
   * Nothing is cached here. Each get() calls the module again, and the module constructs a new
   * VowSuccessModalViewModel every time.
   */
  public override fun `get`(): VowSuccessModalViewModel =
      provide_VowSuccessModalViewModel(activityProvider, homesListStateBuilder,
      vowSuccessModalRepository, vowAnalytics, shoppingAnalytics, favoriteHomeManager,
      timeProvider)

  public companion object {
    // Builds the same factory as the constructor. @JvmStatic lets Java callers call it as a static
    // method on the class.
    @JvmStatic
    public fun create(
      activityProvider: Provider<ActivityProvider>,
      homesListStateBuilder: Provider<HomesListStateBuilder>,
      vowSuccessModalRepository: Provider<VowSuccessModalRepository>,
      vowAnalytics: Provider<VowAnalytics>,
      shoppingAnalytics: Provider<ShoppingAnalytics>,
      favoriteHomeManager: Provider<FavoriteHomeManagerInterface>,
      timeProvider: Provider<TimeProvider>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_VowSuccessModalViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_VowSuccessModalViewModelFactory(activityProvider,
        homesListStateBuilder, vowSuccessModalRepository, vowAnalytics, shoppingAnalytics,
        favoriteHomeManager, timeProvider)

    // Passes the Providers through unresolved, and the module calls get() on each one. If the
    // module returned null, checkNotNull would throw a NullPointerException carrying the given
    // message.
    @JvmStatic
    public fun provide_VowSuccessModalViewModel(
      activityProvider: Provider<ActivityProvider>,
      homesListStateBuilder: Provider<HomesListStateBuilder>,
      vowSuccessModalRepository: Provider<VowSuccessModalRepository>,
      vowAnalytics: Provider<VowAnalytics>,
      shoppingAnalytics: Provider<ShoppingAnalytics>,
      favoriteHomeManager: Provider<FavoriteHomeManagerInterface>,
      timeProvider: Provider<TimeProvider>,
    ): VowSuccessModalViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_VowSuccessModalViewModel(activityProvider, homesListStateBuilder,
        vowSuccessModalRepository, vowAnalytics, shoppingAnalytics, favoriteHomeManager,
        timeProvider), "Cannot return null from a non-@Nullable @Provides method")
  }
}
