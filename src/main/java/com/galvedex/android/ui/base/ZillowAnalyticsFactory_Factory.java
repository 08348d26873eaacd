/*
 * Assembles ZillowAnalyticsFactory objects from ten injected dependencies plus one function that
 * the caller supplies at call time. The constructor or create stores one provider per dependency.
 * get takes the function, draws a current value from every provider, and passes all eleven
 * arguments to newInstance, which calls the ZillowAnalyticsFactory constructor in its fixed
 * parameter order. Unlike the other factories here it does not implement Factory, because its get
 * needs an argument and so cannot match a no-argument get.
 */
package com.galvedex.android.ui.base;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.analytics.BaseAnalyticsTracker;
import com.galvedex.android.analytics.IdentityInterface;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.analytics.analyticsrecorder.AnalyticsRecorderTracker;
import com.galvedex.android.analytics.log.DebugAnalyticsEventsTracker;
import com.galvedex.android.experimentation.legacy.FeatureUtilInitializable;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.info.RuntimeInfo;
import com.galvedex.android.notifications.legacy.UrbanAirshipClient;
import com.galvedex.android.ui.base.analytics.adjust.AdjustWrapper;
import com.galvedex.android.util.AppMarketUtil;

import dagger.internal.Provider;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ZillowAnalyticsFactory_Factory {
  /**
   * One field per provider, and each is used only inside get.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AdjustWrapper> adjustWrapperProvider;

  private final Provider<AnalyticsRecorderTracker> analyticsRecorderTrackerProvider;

  private final Provider<IdentityInterface> identityInterfaceProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<RuntimeInfo> runtimeInfoProvider;

  private final Provider<DebugAnalyticsEventsTracker> debugAnalyticsEventsTrackerProvider;

  private final Provider<UrbanAirshipClient> urbanAirshipClientProvider;

  private final Provider<FeatureUtilInitializable> featureUtilInitializableProvider;

  private final Provider<AppMarketUtil> appMarketUtilProvider;

  /**
   * Only stores the providers. Constructing this object does not resolve any of them; nothing is
   * resolved until get runs.
   */
  public ZillowAnalyticsFactory_Factory(Provider<Application> applicationProvider,
      Provider<AdjustWrapper> adjustWrapperProvider,
      Provider<AnalyticsRecorderTracker> analyticsRecorderTrackerProvider,
      Provider<IdentityInterface> identityInterfaceProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<RuntimeInfo> runtimeInfoProvider,
      Provider<DebugAnalyticsEventsTracker> debugAnalyticsEventsTrackerProvider,
      Provider<UrbanAirshipClient> urbanAirshipClientProvider,
      Provider<FeatureUtilInitializable> featureUtilInitializableProvider,
      Provider<AppMarketUtil> appMarketUtilProvider) {
    ReaperInternal.logMethodEntry(-1587627292817810186L);
    this.applicationProvider = applicationProvider;
    this.adjustWrapperProvider = adjustWrapperProvider;
    this.analyticsRecorderTrackerProvider = analyticsRecorderTrackerProvider;
    this.identityInterfaceProvider = identityInterfaceProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.runtimeInfoProvider = runtimeInfoProvider;
    this.debugAnalyticsEventsTrackerProvider = debugAnalyticsEventsTrackerProvider;
    this.urbanAirshipClientProvider = urbanAirshipClientProvider;
    this.featureUtilInitializableProvider = featureUtilInitializableProvider;
    this.appMarketUtilProvider = appMarketUtilProvider;
  }

  /**
   * The provider argument maps a list of BaseAnalyticsTracker objects to a
   * ZillowAnalyticsInterface. It is forwarded unchanged and is not called here. Each stored
   * provider's get runs once per call, left to right in argument order, so any side effects of the
   * providers happen in that order.
   */
  public ZillowAnalyticsFactory get(
      Function1<? super List<? extends BaseAnalyticsTracker>, ? extends ZillowAnalyticsInterface> provider) {
    // The caller's function goes in eighth place, between debugAnalyticsEventsTracker and
    // urbanAirshipClient, to match newInstance. It is absent from create and the constructor, so
    // the two parameter lists differ in order as well as in length.
    return newInstance(applicationProvider.get(), adjustWrapperProvider.get(), analyticsRecorderTrackerProvider.get(), identityInterfaceProvider.get(), buildInfoProvider.get(), runtimeInfoProvider.get(), debugAnalyticsEventsTrackerProvider.get(), provider, urbanAirshipClientProvider.get(), featureUtilInitializableProvider.get(), appMarketUtilProvider.get());
  }

  /**
   * Takes the same ten providers in the constructor's order and only forwards them. The function
   * is not part of this call and must be given to get later.
   */
  public static ZillowAnalyticsFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<AdjustWrapper> adjustWrapperProvider,
      Provider<AnalyticsRecorderTracker> analyticsRecorderTrackerProvider,
      Provider<IdentityInterface> identityInterfaceProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<RuntimeInfo> runtimeInfoProvider,
      Provider<DebugAnalyticsEventsTracker> debugAnalyticsEventsTrackerProvider,
      Provider<UrbanAirshipClient> urbanAirshipClientProvider,
      Provider<FeatureUtilInitializable> featureUtilInitializableProvider,
      Provider<AppMarketUtil> appMarketUtilProvider) {
    return new ZillowAnalyticsFactory_Factory(applicationProvider, adjustWrapperProvider, analyticsRecorderTrackerProvider, identityInterfaceProvider, buildInfoProvider, runtimeInfoProvider, debugAnalyticsEventsTrackerProvider, urbanAirshipClientProvider, featureUtilInitializableProvider, appMarketUtilProvider);
  }

  /**
   * A static path for callers that already hold every dependency. It reads no provider and builds
   * a new ZillowAnalyticsFactory on each call.
   */
  public static ZillowAnalyticsFactory newInstance(Application application,
      AdjustWrapper adjustWrapper, AnalyticsRecorderTracker analyticsRecorderTracker,
      IdentityInterface identityInterface, BuildInfo buildInfo, RuntimeInfo runtimeInfo,
      DebugAnalyticsEventsTracker debugAnalyticsEventsTracker,
      Function1<? super List<? extends BaseAnalyticsTracker>, ? extends ZillowAnalyticsInterface> provider,
      UrbanAirshipClient urbanAirshipClient,
      FeatureUtilInitializable featureUtilInitializable, AppMarketUtil appMarketUtil) {
    return new ZillowAnalyticsFactory(application, adjustWrapper, analyticsRecorderTracker, identityInterface, buildInfo, runtimeInfo, debugAnalyticsEventsTracker, provider, urbanAirshipClient, featureUtilInitializable, appMarketUtil);
  }
}
