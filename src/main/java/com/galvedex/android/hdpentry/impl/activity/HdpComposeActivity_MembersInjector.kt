/*
 * Supplies dependencies to an HdpComposeActivity by writing them into its fields. injectMembers
 * leaves the instance untouched. The fields are set only when a caller invokes the static inject
 * methods, one per field, passing the activity and the value to assign. The activity must
 * therefore expose each of these fields as writable.
 */
package com.galvedex.android.hdpentry.impl.activity

import com.galvedex.android.hdpentry.impl.viewmodel.HdpComposeViewModel
import com.galvedex.android.multiplayer.bottom.sheet.ui.SaveHomesBottomSheet
import com.galvedex.android.re.ui.HdpNavigationStateHandler
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.vow.VowManager

import dagger.MembersInjector

public class HdpComposeActivity_MembersInjector : MembersInjector<HdpComposeActivity> {
  // Members are set through the static inject methods below.
  override fun injectMembers(instance: HdpComposeActivity) {
  }

  public companion object {
    /**
     * JvmStatic lets Java callers reach these setters as static methods on the injector class,
     * without going through the companion object.
     */
    @JvmStatic
    public fun injectHdpNavigationStateHandlerFactory(instance: HdpComposeActivity,
        hdpNavigationStateHandlerFactory: HdpNavigationStateHandler.Factory) {
      instance.hdpNavigationStateHandlerFactory = hdpNavigationStateHandlerFactory
    }

    @JvmStatic
    public fun injectTouringAnalytics(instance: HdpComposeActivity,
        touringAnalytics: TourAnalyticsContract) {
      instance.touringAnalytics = touringAnalytics
    }

    @JvmStatic
    public fun injectHdpViewModelFactory(instance: HdpComposeActivity,
        hdpViewModelFactory: HdpComposeViewModel.FactoryImpl) {
      instance.hdpViewModelFactory = hdpViewModelFactory
    }

    @JvmStatic
    public fun injectVowManager(instance: HdpComposeActivity, vowManager: VowManager) {
      instance.vowManager = vowManager
    }

    @JvmStatic
    public fun injectSaveHomesBottomSheet(instance: HdpComposeActivity,
        saveHomesBottomSheet: SaveHomesBottomSheet) {
      instance.saveHomesBottomSheet = saveHomesBottomSheet
    }
  }
}
