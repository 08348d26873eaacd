/*
 * Builds OnUnhideHomeUseCase objects from a FragmentActivity given per call and five dependencies
 * supplied by providers. OnUnhideHomeUseCaseFactory_Impl holds one of these and calls
 * get(activity) from its create method, so every use case made through that interface passes
 * through here. Each get resolves all five providers again and passes their values, plus the
 * activity, to newInstance.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import androidx.fragment.app.FragmentActivity;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hiddenhomes.HiddenHomesInterface;
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.internal.Provider;

/**
 * factory used for
 * creating use cases with activity
 * references
 *
 */
public final class OnUnhideHomeUseCase_Factory {
  /**
   * The providers are kept rather than their values, so each get call asks every provider again
   * and any reuse of instances is decided by the provider.
   */
  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<REUIAnalyticsInterface> analyticsInterfaceProvider;

  /**
   * This is the one dependency this factory has that OnHideHomeUseCase_Factory lacks. It sits
   * third in every parameter list, between analytics and hidden homes, so the constructor, create,
   * get and newInstance must keep the same order whenever a dependency is added.
   */
  private final Provider<HdpStickyParametersBuilderUseCase> stickyParametersBuilderUseCaseProvider;

  private final Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider;

  private final Provider<PropertyInfoBuilder> propertyInfoBuilderProvider;

  /**
   * factory used for
   * creating use cases with activity
   * references
   *
   * @param loginManagerProvider login manager
   * @param analyticsInterfaceProvider analytics
   * @param stickyParametersBuilderUseCaseProvider sticky parameter builder
   * @param hiddenHomesInterfaceProvider hidden homes interface
   * @param propertyInfoBuilderProvider property info builder
   */
  public OnUnhideHomeUseCase_Factory(Provider<LoginManagerInterface> loginManagerProvider,
      Provider<REUIAnalyticsInterface> analyticsInterfaceProvider,
      Provider<HdpStickyParametersBuilderUseCase> stickyParametersBuilderUseCaseProvider,
      Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider,
      Provider<PropertyInfoBuilder> propertyInfoBuilderProvider) {
    ReaperInternal.logMethodEntry(-3402729215279266500L);
    this.loginManagerProvider = loginManagerProvider;
    this.analyticsInterfaceProvider = analyticsInterfaceProvider;
    this.stickyParametersBuilderUseCaseProvider = stickyParametersBuilderUseCaseProvider;
    this.hiddenHomesInterfaceProvider = hiddenHomesInterfaceProvider;
    this.propertyInfoBuilderProvider = propertyInfoBuilderProvider;
  }

  /**
   * Providers are asked left to right: login manager, analytics, sticky parameters builder, hidden
   * homes, property info builder. An exception from one stops the rest and nothing is built. The
   * activity goes last.
   */
  public OnUnhideHomeUseCase get(FragmentActivity activity) {
    return newInstance(loginManagerProvider.get(), analyticsInterfaceProvider.get(), stickyParametersBuilderUseCaseProvider.get(), hiddenHomesInterfaceProvider.get(), propertyInfoBuilderProvider.get(), activity);
  }

  public static OnUnhideHomeUseCase_Factory create(Provider<LoginManagerInterface> loginManagerProvider,
      Provider<REUIAnalyticsInterface> analyticsInterfaceProvider,
      Provider<HdpStickyParametersBuilderUseCase> stickyParametersBuilderUseCaseProvider,
      Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider,
      Provider<PropertyInfoBuilder> propertyInfoBuilderProvider) {
    return new OnUnhideHomeUseCase_Factory(loginManagerProvider, analyticsInterfaceProvider, stickyParametersBuilderUseCaseProvider, hiddenHomesInterfaceProvider, propertyInfoBuilderProvider);
  }

  /**
   * Calls the use case constructor directly with ready instances; no provider is involved.
   */
  public static OnUnhideHomeUseCase newInstance(LoginManagerInterface loginManager,
      REUIAnalyticsInterface analytics, HdpStickyParametersBuilderUseCase stickyParametersBuilderUseCase,
      HiddenHomesInterface hiddenHomesInterface, PropertyInfoBuilder propertyInfoBuilder,
      FragmentActivity activity) {
    return new OnUnhideHomeUseCase(loginManager, analytics, stickyParametersBuilderUseCase, hiddenHomesInterface, propertyInfoBuilder, activity);
  }
}
