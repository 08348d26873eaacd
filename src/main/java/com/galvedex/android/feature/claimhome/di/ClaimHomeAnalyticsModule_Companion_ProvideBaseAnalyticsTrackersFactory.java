/*
 * Supplies the set of analytics trackers for the claim-home feature to a Dagger graph. The
 * constructor only stores nine providers, and nothing is resolved until get() runs. get() pulls
 * one instance from each provider and hands them to provideBaseAnalyticsTrackers. That method
 * delegates to ClaimHomeAnalyticsModule.Companion and rejects a null result, so callers always
 * receive a non-null CopyOnWriteArraySet. create() is the static entry point that builds the
 * factory from the same providers.
 */
package com.galvedex.android.feature.claimhome.di;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.analytics.BaseAnalyticsTracker;
import com.galvedex.android.analytics.IdentityInterface;
import com.galvedex.android.analytics.analyticsrecorder.AnalyticsRecorderTracker;
import com.galvedex.android.analytics.log.DebugAnalyticsEventsTracker;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.info.RuntimeInfo;
import com.galvedex.android.reporting.ErrorReporter;
import com.galvedex.android.util.AppMarketUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Each get() call invokes the module method again, because the factory caches nothing itself, so
 * whether one set is shared depends on how the graph holds this factory.
 */
public final class ClaimHomeAnalyticsModule_Companion_ProvideBaseAnalyticsTrackersFactory implements Factory<CopyOnWriteArraySet<BaseAnalyticsTracker>> {
  /**
   * Providers are held rather than instances so that each dependency is resolved when get() runs,
   * not when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<AppMarketUtil> appMarketUtilProvider;

  private final Provider<AnalyticsRecorderTracker> analyticsRecorderTrackerProvider;

  private final Provider<RuntimeInfo> runtimeInfoProvider;

  private final Provider<IdentityInterface> identityInterfaceProvider;

  private final Provider<DebugAnalyticsEventsTracker> debugAnalyticsEventsTrackerProvider;

  private final Provider<Telemetry> telemetryProvider;

  public ClaimHomeAnalyticsModule_Companion_ProvideBaseAnalyticsTrackersFactory(
      Provider<Application> applicationProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<AppMarketUtil> appMarketUtilProvider,
      Provider<AnalyticsRecorderTracker> analyticsRecorderTrackerProvider,
      Provider<RuntimeInfo> runtimeInfoProvider,
      Provider<IdentityInterface> identityInterfaceProvider,
      Provider<DebugAnalyticsEventsTracker> debugAnalyticsEventsTrackerProvider,
      Provider<Telemetry> telemetryProvider) {
    // Runs before any field is assigned and receives only a constant long, never a reference to
    // this factory or its providers.
    ReaperInternal.logMethodEntry(3497252793160108368L);
    this.applicationProvider = applicationProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.appMarketUtilProvider = appMarketUtilProvider;
    this.analyticsRecorderTrackerProvider = analyticsRecorderTrackerProvider;
    this.runtimeInfoProvider = runtimeInfoProvider;
    this.identityInterfaceProvider = identityInterfaceProvider;
    this.debugAnalyticsEventsTrackerProvider = debugAnalyticsEventsTrackerProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public CopyOnWriteArraySet<BaseAnalyticsTracker> get() {
    // Resolves all nine providers in parameter order before the module method is called, so if any
    // provider throws, the module method is never reached.
    return provideBaseAnalyticsTrackers(applicationProvider.get(), errorReporterProvider.get(), buildInfoProvider.get(), appMarketUtilProvider.get(), analyticsRecorderTrackerProvider.get(), runtimeInfoProvider.get(), identityInterfaceProvider.get(), debugAnalyticsEventsTrackerProvider.get(), telemetryProvider.get());
  }

  /**
   * Static counterpart of the constructor that adds no checks, so a null provider is stored as-is
   * and only fails when get() calls it.
   */
  public static ClaimHomeAnalyticsModule_Companion_ProvideBaseAnalyticsTrackersFactory create(
      Provider<Application> applicationProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<AppMarketUtil> appMarketUtilProvider,
      Provider<AnalyticsRecorderTracker> analyticsRecorderTrackerProvider,
      Provider<RuntimeInfo> runtimeInfoProvider,
      Provider<IdentityInterface> identityInterfaceProvider,
      Provider<DebugAnalyticsEventsTracker> debugAnalyticsEventsTrackerProvider,
      Provider<Telemetry> telemetryProvider) {
    return new ClaimHomeAnalyticsModule_Companion_ProvideBaseAnalyticsTrackersFactory(applicationProvider, errorReporterProvider, buildInfoProvider, appMarketUtilProvider, analyticsRecorderTrackerProvider, runtimeInfoProvider, identityInterfaceProvider, debugAnalyticsEventsTrackerProvider, telemetryProvider);
  }

  /**
   * Can be called with ready instances, bypassing providers entirely, and the result is exactly
   * the set the module method returns after the null check.
   */
  public static CopyOnWriteArraySet<BaseAnalyticsTracker> provideBaseAnalyticsTrackers(
      Application application, ErrorReporter errorReporter, BuildInfo buildInfo,
      AppMarketUtil appMarketUtil, AnalyticsRecorderTracker analyticsRecorderTracker,
      RuntimeInfo runtimeInfo, IdentityInterface identityInterface,
      DebugAnalyticsEventsTracker debugAnalyticsEventsTracker, Telemetry telemetry) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null set never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ClaimHomeAnalyticsModule.Companion.provideBaseAnalyticsTrackers(application, errorReporter, buildInfo, appMarketUtil, analyticsRecorderTracker, runtimeInfo, identityInterface, debugAnalyticsEventsTracker, telemetry));
  }
}
