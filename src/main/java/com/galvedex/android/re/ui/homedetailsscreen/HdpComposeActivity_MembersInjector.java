/*
 * Static setters that assign each of HdpComposeActivity's injected fields directly from the
 * argument; no provider or call order is involved. Two of them take nested Factory types rather
 * than finished objects. The activity thus holds a HdpNavigationStateHandler.Factory and a
 * HdpComposeViewModelFactory.Factory, not the handler or the view-model factory themselves.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import com.galvedex.android.buyingpower.pub.EventBusBasedBuyingPowerDialogHandler;
import com.galvedex.android.callscheduler.EventBusBasedCallSchedulerDialogHandler;
import com.galvedex.android.navigation.jvm.pub.NavigationManager;
import com.galvedex.android.re.ui.homedetailsscreen.event.HdpNavigationStateHandler;
import com.galvedex.android.touring.analytics.TourAnalyticsContract;

import dagger.MembersInjector;

public final class HdpComposeActivity_MembersInjector implements MembersInjector<HdpComposeActivity> {

  public static void injectNavigationManager(HdpComposeActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectHdpNavigationStateHandlerFactory(HdpComposeActivity instance,
      HdpNavigationStateHandler.Factory hdpNavigationStateHandlerFactory) {
    instance.hdpNavigationStateHandlerFactory = hdpNavigationStateHandlerFactory;
  }

  public static void injectTouringAnalytics(HdpComposeActivity instance,
      TourAnalyticsContract touringAnalytics) {
    instance.touringAnalytics = touringAnalytics;
  }

  /**
   * Stores the nested Factory, not an HdpComposeViewModelFactory. newInstance in
   * HdpComposeViewModelFactory_Factory shows that a view-model factory takes the activity as its
   * first constructor argument.
   */
  public static void injectViewModelFactoryFactory(HdpComposeActivity instance,
      HdpComposeViewModelFactory.Factory viewModelFactoryFactory) {
    instance.viewModelFactoryFactory = viewModelFactoryFactory;
  }

  /**
   * No setter checks for null, so a null argument is stored and only shows up when the activity
   * uses that field.
   */
  public static void injectEventBusBasedBuyingPowerDialogHandler(HdpComposeActivity instance,
      EventBusBasedBuyingPowerDialogHandler eventBusBasedBuyingPowerDialogHandler) {
    instance.eventBusBasedBuyingPowerDialogHandler = eventBusBasedBuyingPowerDialogHandler;
  }

  public static void injectEventBusBasedCallSchedulerDialogHandler(HdpComposeActivity instance,
      EventBusBasedCallSchedulerDialogHandler eventBusBasedCallSchedulerDialogHandler) {
    instance.eventBusBasedCallSchedulerDialogHandler = eventBusBasedCallSchedulerDialogHandler;
  }
}
