/*
 * Builds OnHideHomeUseCase objects that need a FragmentActivity, known only at call time, plus
 * four dependencies that come from Dagger providers. The constructor or create stores the
 * providers. Each get(activity) call then pulls one value from every provider and hands them, with
 * the activity, to newInstance, which calls the use case constructor.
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
public final class OnHideHomeUseCase_Factory {
  /**
   * The providers are kept rather than their values, so every get call asks each provider again;
   * whether the same instance comes back is up to the provider.
   */
  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<REUIAnalyticsInterface> analyticsInterfaceProvider;

  private final Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider;

  private final Provider<PropertyInfoBuilder> propertyInfoBuilderProvider;

  /**
   * factory used for
   * creating use cases with activity
   * references
   *
   * @param loginManagerProvider login manager
   * @param analyticsInterfaceProvider analytics
   * @param hiddenHomesInterfaceProvider hidden homes interface
   * @param propertyInfoBuilderProvider property info builder
   */
  public OnHideHomeUseCase_Factory(Provider<LoginManagerInterface> loginManagerProvider,
      Provider<REUIAnalyticsInterface> analyticsInterfaceProvider,
      Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider,
      Provider<PropertyInfoBuilder> propertyInfoBuilderProvider) {
    ReaperInternal.logMethodEntry(3231593880468241348L);
    this.loginManagerProvider = loginManagerProvider;
    this.analyticsInterfaceProvider = analyticsInterfaceProvider;
    this.hiddenHomesInterfaceProvider = hiddenHomesInterfaceProvider;
    this.propertyInfoBuilderProvider = propertyInfoBuilderProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in the order login manager,
   * analytics, hidden homes, property info builder. If one throws, the later ones are not asked
   * and no use case is returned. The activity is forwarded as given and becomes the last
   * constructor argument.
   */
  public OnHideHomeUseCase get(FragmentActivity activity) {
    return newInstance(loginManagerProvider.get(), analyticsInterfaceProvider.get(), hiddenHomesInterfaceProvider.get(), propertyInfoBuilderProvider.get(), activity);
  }

  /**
   * Static entry equal to calling the constructor, with nothing added.
   */
  public static OnHideHomeUseCase_Factory create(Provider<LoginManagerInterface> loginManagerProvider,
      Provider<REUIAnalyticsInterface> analyticsInterfaceProvider,
      Provider<HiddenHomesInterface> hiddenHomesInterfaceProvider,
      Provider<PropertyInfoBuilder> propertyInfoBuilderProvider) {
    return new OnHideHomeUseCase_Factory(loginManagerProvider, analyticsInterfaceProvider, hiddenHomesInterfaceProvider, propertyInfoBuilderProvider);
  }

  /**
   * Builds the use case from ready instances without touching any provider; the argument order
   * must match the use case constructor.
   */
  public static OnHideHomeUseCase newInstance(LoginManagerInterface loginManager,
      REUIAnalyticsInterface analytics, HiddenHomesInterface hiddenHomesInterface,
      PropertyInfoBuilder propertyInfoBuilder, FragmentActivity activity) {
    return new OnHideHomeUseCase(loginManager, analytics, hiddenHomesInterface, propertyInfoBuilder, activity);
  }
}
