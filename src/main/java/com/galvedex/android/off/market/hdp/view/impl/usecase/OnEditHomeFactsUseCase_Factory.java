/*
 * Supplies OnEditHomeFactsUseCase objects for Dagger from ten dependencies. They cover the
 * activity, an app coroutine scope, the web host and URL helper, login, time, logging, a
 * claim-home feature manager and claimed-home status. create() stores one provider per dependency,
 * get() resolves each in constructor order, and newInstance() passes the values straight to the
 * constructor. The factory keeps no built instance between calls.
 */
package com.galvedex.android.off.market.hdp.view.impl.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.claim.home.domain.ClaimedHomeStatusUseCase;
import com.galvedex.android.feature.claim.home.experimentation.ClaimHomeFeatureManager;
import com.galvedex.android.off.market.hdp.view.impl.helpers.ZillowUrlHelper;
import com.galvedex.android.time.TimeProvider;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.util.Logger;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger factory for OnEditHomeFactsUseCase. It is the widest in this package, with ten
 * providers, including a TimeProvider and the OpenHomeDetailsLinkUseCase.
 */
public final class OnEditHomeFactsUseCase_Factory implements Factory<OnEditHomeFactsUseCase> {
  /**
   * This field is a Provider of an ActivityProvider, not an ActivityProvider itself. The
   * ActivityProvider is fetched only when get() runs.
   */
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<WebHost> webHostProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  /**
   * Same-package type, so it needs no import. OpenHomeDetailsLinkUseCase_Factory builds it from an
   * HdpActivityResultHandler and a Logger.
   */
  private final Provider<OpenHomeDetailsLinkUseCase> openHomeDetailsLinkUseCaseProvider;

  /**
   * Unlike most fields, this name lacks the Provider suffix, but it is still a Provider. Call
   * get() on it to reach the TimeProvider.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<ZillowUrlHelper> zillowUrlHelperProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The two claim-home dependencies come last: this feature manager, then the claimed-home status
   * use case.
   */
  private final Provider<ClaimHomeFeatureManager> claimHomeFeatureManagerProvider;

  private final Provider<ClaimedHomeStatusUseCase> claimedHomeStatusUseCaseProvider;

  private OnEditHomeFactsUseCase_Factory(Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider, Provider<WebHost> webHostProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<OpenHomeDetailsLinkUseCase> openHomeDetailsLinkUseCaseProvider,
      Provider<TimeProvider> timeProvider, Provider<ZillowUrlHelper> zillowUrlHelperProvider,
      Provider<Logger> loggerProvider,
      Provider<ClaimHomeFeatureManager> claimHomeFeatureManagerProvider,
      Provider<ClaimedHomeStatusUseCase> claimedHomeStatusUseCaseProvider) {
    // The ReaperInternal call runs before any field is set. It runs once per factory object, not
    // once per built use case.
    ReaperInternal.logMethodEntry(1323785767159138416L);
    this.activityProvider = activityProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.webHostProvider = webHostProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.openHomeDetailsLinkUseCaseProvider = openHomeDetailsLinkUseCaseProvider;
    this.timeProvider = timeProvider;
    this.zillowUrlHelperProvider = zillowUrlHelperProvider;
    this.loggerProvider = loggerProvider;
    this.claimHomeFeatureManagerProvider = claimHomeFeatureManagerProvider;
    this.claimedHomeStatusUseCaseProvider = claimedHomeStatusUseCaseProvider;
  }

  @Override
  public OnEditHomeFactsUseCase get() {
    // Makes ten provider calls in constructor order. If one throws, the later providers are never
    // asked and no use case is built. A provider field stored as null fails here rather than in
    // create().
    return newInstance(activityProvider.get(), appCoroutineScopeProvider.get(), webHostProvider.get(), loginManagerProvider.get(), openHomeDetailsLinkUseCaseProvider.get(), timeProvider.get(), zillowUrlHelperProvider.get(), loggerProvider.get(), claimHomeFeatureManagerProvider.get(), claimedHomeStatusUseCaseProvider.get());
  }

  /**
   * This is the only way to get a factory, since the constructor is private. The parameter order
   * here must match the constructor's.
   */
  public static OnEditHomeFactsUseCase_Factory create(Provider<ActivityProvider> activityProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider, Provider<WebHost> webHostProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<OpenHomeDetailsLinkUseCase> openHomeDetailsLinkUseCaseProvider,
      Provider<TimeProvider> timeProvider, Provider<ZillowUrlHelper> zillowUrlHelperProvider,
      Provider<Logger> loggerProvider,
      Provider<ClaimHomeFeatureManager> claimHomeFeatureManagerProvider,
      Provider<ClaimedHomeStatusUseCase> claimedHomeStatusUseCaseProvider) {
    return new OnEditHomeFactsUseCase_Factory(activityProvider, appCoroutineScopeProvider, webHostProvider, loginManagerProvider, openHomeDetailsLinkUseCaseProvider, timeProvider, zillowUrlHelperProvider, loggerProvider, claimHomeFeatureManagerProvider, claimedHomeStatusUseCaseProvider);
  }

  /**
   * All ten parameter types differ, so a misordered argument fails to compile. Null values are
   * passed through unchecked.
   */
  public static OnEditHomeFactsUseCase newInstance(ActivityProvider activityProvider,
      CoroutineScope appCoroutineScope, WebHost webHost, LoginManagerInterface loginManager,
      OpenHomeDetailsLinkUseCase openHomeDetailsLinkUseCase, TimeProvider timeProvider,
      ZillowUrlHelper zillowUrlHelper, Logger logger, ClaimHomeFeatureManager claimHomeFeatureManager,
      ClaimedHomeStatusUseCase claimedHomeStatusUseCase) {
    return new OnEditHomeFactsUseCase(activityProvider, appCoroutineScope, webHost, loginManager, openHomeDetailsLinkUseCase, timeProvider, zillowUrlHelper, logger, claimHomeFeatureManager, claimedHomeStatusUseCase);
  }
}
