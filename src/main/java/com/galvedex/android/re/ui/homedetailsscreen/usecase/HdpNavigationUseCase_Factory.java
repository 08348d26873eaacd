/*
 * Supplies HdpNavigationUseCase from seven providers. These cover the activity, media presenter
 * helper, clickstream financing CTA use case, property info builder, analytics interface,
 * hidden-home launcher and home-details launcher. create stores the providers. Each get resolves
 * all seven in declaration order and passes them to newInstance, which calls the
 * HdpNavigationUseCase constructor with the same order. The factory keeps no instance, so each get
 * builds a new use case and triggers a get on every provider. The parameter lists of the
 * constructor, create and newInstance must stay aligned position by position. Several dependencies
 * share nothing in type that would catch a mismatch at compile time.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import androidx.fragment.app.FragmentActivity;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.hdp.clickstream.GetClickstreamFinancingCTAUseCase;
import com.galvedex.android.hiddenhomes.HiddenHomeActivityLauncher;
import com.galvedex.android.re.ui.homedetailsscreen.MediaPresenterUtil;
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder;
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HdpNavigationUseCase_Factory implements Factory<HdpNavigationUseCase> {
  /**
   * Requires a FragmentActivity rather than a plain Activity, so the binding in scope must supply
   * that subtype.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<MediaPresenterUtil> mediaPresenterUtilProvider;

  private final Provider<GetClickstreamFinancingCTAUseCase> getClickstreamFinancingCTAUseCaseProvider;

  private final Provider<PropertyInfoBuilder> propertyInfoBuilderProvider;

  /**
   * Analytics dependency, passed to the use case as the fifth constructor argument.
   */
  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider;

  private final Provider<HiddenHomeActivityLauncher> hiddenHomeActivityLauncherProvider;

  private final Provider<HomeDetailsLauncher> homeDetailsLauncherProvider;

  /**
   * Only create calls this, and no provider is resolved here.
   */
  private HdpNavigationUseCase_Factory(Provider<FragmentActivity> activityProvider,
      Provider<MediaPresenterUtil> mediaPresenterUtilProvider,
      Provider<GetClickstreamFinancingCTAUseCase> getClickstreamFinancingCTAUseCaseProvider,
      Provider<PropertyInfoBuilder> propertyInfoBuilderProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      Provider<HiddenHomeActivityLauncher> hiddenHomeActivityLauncherProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider) {ReaperInternal.logMethodEntry(7698312212968517858L);
    this.activityProvider = activityProvider;
    this.mediaPresenterUtilProvider = mediaPresenterUtilProvider;
    this.getClickstreamFinancingCTAUseCaseProvider = getClickstreamFinancingCTAUseCaseProvider;
    this.propertyInfoBuilderProvider = propertyInfoBuilderProvider;
    this.zillowAnalyticsProvider = zillowAnalyticsProvider;
    this.hiddenHomeActivityLauncherProvider = hiddenHomeActivityLauncherProvider;
    this.homeDetailsLauncherProvider = homeDetailsLauncherProvider;
  }

  /**
   * Resolves all seven providers left to right. If one throws, the ones already resolved have
   * still been built, and no use case is returned.
   */
  @Override
  public HdpNavigationUseCase get() {
    return newInstance(activityProvider.get(), mediaPresenterUtilProvider.get(), getClickstreamFinancingCTAUseCaseProvider.get(), propertyInfoBuilderProvider.get(), zillowAnalyticsProvider.get(), hiddenHomeActivityLauncherProvider.get(), homeDetailsLauncherProvider.get());
  }

  public static HdpNavigationUseCase_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<MediaPresenterUtil> mediaPresenterUtilProvider,
      Provider<GetClickstreamFinancingCTAUseCase> getClickstreamFinancingCTAUseCaseProvider,
      Provider<PropertyInfoBuilder> propertyInfoBuilderProvider,
      Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      Provider<HiddenHomeActivityLauncher> hiddenHomeActivityLauncherProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider) {
    return new HdpNavigationUseCase_Factory(activityProvider, mediaPresenterUtilProvider, getClickstreamFinancingCTAUseCaseProvider, propertyInfoBuilderProvider, zillowAnalyticsProvider, hiddenHomeActivityLauncherProvider, homeDetailsLauncherProvider);
  }

  /**
   * Builds the use case directly from seven ready dependencies. Argument positions map one to one
   * onto the HdpNavigationUseCase constructor.
   */
  public static HdpNavigationUseCase newInstance(FragmentActivity activity,
      MediaPresenterUtil mediaPresenterUtil,
      GetClickstreamFinancingCTAUseCase getClickstreamFinancingCTAUseCase,
      PropertyInfoBuilder propertyInfoBuilder, ZillowAnalyticsInterface zillowAnalytics,
      HiddenHomeActivityLauncher hiddenHomeActivityLauncher,
      HomeDetailsLauncher homeDetailsLauncher) {
    return new HdpNavigationUseCase(activity, mediaPresenterUtil, getClickstreamFinancingCTAUseCase, propertyInfoBuilder, zillowAnalytics, hiddenHomeActivityLauncher, homeDetailsLauncher);
  }
}
