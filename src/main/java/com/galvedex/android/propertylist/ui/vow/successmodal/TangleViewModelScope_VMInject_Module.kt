/*
 * Makes VowSuccessModalViewModel available in TangleViewModelScope in two ways. It adds an entry
 * to the ViewModel map keyed by its class, and it provides a method that builds the view model
 * from seven injected dependencies. The map entry's argument comes from that provide method, so
 * the two work as one chain.
 */
package com.galvedex.android.propertylist.ui.vow.successmodal

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.propertylist.ui.analytics.VowAnalytics
import com.galvedex.android.propertylist.ui.statebuilders.HomesListStateBuilder
import com.galvedex.android.shopping.analytics.ShoppingAnalytics
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface

import dagger.Binds
import dagger.Module
import dagger.Provides

import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
  /**
   * Adds the instance to the Map<Class<*>, ViewModel> multibinding under
   * VowSuccessModalViewModel::class. Dagger satisfies the parameter through
   * provide_VowSuccessModalViewModel below.
   */
  @Binds
  @IntoMap
  @ClassKey(VowSuccessModalViewModel::class)
  fun multibind_VowSuccessModalViewModel(viewModel: VowSuccessModalViewModel): ViewModel

  companion object {
    /**
     * Each Provider is resolved with get() once per call, only when a view model is built. The
     * argument order must match the VowSuccessModalViewModel constructor's parameter order.
     */
    @Provides
    public fun provide_VowSuccessModalViewModel(
      activityProvider: Provider<ActivityProvider>,
      homesListStateBuilder: Provider<HomesListStateBuilder>,
      vowSuccessModalRepository: Provider<VowSuccessModalRepository>,
      vowAnalytics: Provider<VowAnalytics>,
      shoppingAnalytics: Provider<ShoppingAnalytics>,
      favoriteHomeManager: Provider<FavoriteHomeManagerInterface>,
      timeProvider: Provider<TimeProvider>
    ): VowSuccessModalViewModel = VowSuccessModalViewModel(
      activityProvider.get(),
      homesListStateBuilder.get(),
      vowSuccessModalRepository.get(),
      vowAnalytics.get(),
      shoppingAnalytics.get(),
      favoriteHomeManager.get(),
      timeProvider.get()
    )
  }
}
