/*
 * Builds UAWebViewEventTrackerUseCase objects from a FragmentActivity passed at call time and
 * three provider-supplied dependencies: analytics, a use case that gets custom variables from
 * JSON, and the Hdp sticky parameters builder. UAWebViewEventTrackerUseCaseFactory_Impl reaches
 * this class through get(activity). Each such call builds a new use case from fresh provider
 * lookups.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import androidx.fragment.app.FragmentActivity;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.hdp.analytics.GetCustomVarsFromJsonUseCase;

import dagger.internal.Provider;

public final class UAWebViewEventTrackerUseCase_Factory {
  /**
   * The providers are kept rather than their values, so every get asks each provider again;
   * whether instances are shared is up to the provider.
   */
  private final Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider;

  private final Provider<GetCustomVarsFromJsonUseCase> getCustomVarsFromJsonUseCaseProvider;

  private final Provider<HdpStickyParametersBuilderUseCase> hdpStickyParametersBuilderUseCaseProvider;

  /**
   * factory used for
   * creating use cases with activity
   * references
   *
   * @param zillowAnalyticsProvider analytics interface
   * @param getCustomVarsFromJsonUseCaseProvider extract properties from json blob
   * @param hdpStickyParametersBuilderUseCaseProvider hdp params
   */
  public UAWebViewEventTrackerUseCase_Factory(
      Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      Provider<GetCustomVarsFromJsonUseCase> getCustomVarsFromJsonUseCaseProvider,
      Provider<HdpStickyParametersBuilderUseCase> hdpStickyParametersBuilderUseCaseProvider) {
    ReaperInternal.logMethodEntry(-672762277612334426L);
    this.zillowAnalyticsProvider = zillowAnalyticsProvider;
    this.getCustomVarsFromJsonUseCaseProvider = getCustomVarsFromJsonUseCaseProvider;
    this.hdpStickyParametersBuilderUseCaseProvider = hdpStickyParametersBuilderUseCaseProvider;
  }

  /**
   * Unlike the other activity-taking factories in this package, this one puts the activity first,
   * matching newInstance and the use case constructor. The providers are then asked in field
   * order.
   */
  public UAWebViewEventTrackerUseCase get(FragmentActivity activity) {
    return newInstance(activity, zillowAnalyticsProvider.get(), getCustomVarsFromJsonUseCaseProvider.get(), hdpStickyParametersBuilderUseCaseProvider.get());
  }

  public static UAWebViewEventTrackerUseCase_Factory create(
      Provider<ZillowAnalyticsInterface> zillowAnalyticsProvider,
      Provider<GetCustomVarsFromJsonUseCase> getCustomVarsFromJsonUseCaseProvider,
      Provider<HdpStickyParametersBuilderUseCase> hdpStickyParametersBuilderUseCaseProvider) {
    return new UAWebViewEventTrackerUseCase_Factory(zillowAnalyticsProvider, getCustomVarsFromJsonUseCaseProvider, hdpStickyParametersBuilderUseCaseProvider);
  }

  /**
   * Builds the use case directly from ready instances with no providers; the activity stays the
   * first argument.
   */
  public static UAWebViewEventTrackerUseCase newInstance(FragmentActivity activity,
      ZillowAnalyticsInterface zillowAnalytics,
      GetCustomVarsFromJsonUseCase getCustomVarsFromJsonUseCase,
      HdpStickyParametersBuilderUseCase hdpStickyParametersBuilderUseCase) {
    return new UAWebViewEventTrackerUseCase(activity, zillowAnalytics, getCustomVarsFromJsonUseCase, hdpStickyParametersBuilderUseCase);
  }
}
