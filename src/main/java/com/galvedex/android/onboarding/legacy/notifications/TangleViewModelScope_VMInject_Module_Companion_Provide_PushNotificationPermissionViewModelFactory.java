/*
 * Supplies the push notification permission view model by delegating to the provide method on the
 * companion of TangleViewModelScope_VMInject_Module. It holds four providers: tracker, push prompt
 * checker, prompt analytics and telemetry. On each get it passes the providers themselves rather
 * than their values, so this class never resolves any of them; when that happens is up to the
 * module method. The module's result is checked for null before being returned.
 */
package com.galvedex.android.onboarding.legacy.notifications;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.onboarding.system.level.SystemLevelPushPromptChecker;
import com.galvedex.android.onboarding.system.level.SystemLevelPushPromptTelemetry;
import com.galvedex.android.onboarding.system.level.analytics.SystemLevelPromptAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TangleViewModelScope_VMInject_Module_Companion_Provide_PushNotificationPermissionViewModelFactory implements Factory<PushNotificationPermissionViewModel> {
  /**
   * Fields are only stored here; none is resolved by this class, only forwarded as a provider.
   */
  private final Provider<PushNotificationPermissionTracker> trackerProvider;

  private final Provider<SystemLevelPushPromptChecker> systemLevelPushPromptCheckerProvider;

  private final Provider<SystemLevelPromptAnalytics> analyticsProvider;

  private final Provider<SystemLevelPushPromptTelemetry> telemetryProvider;

  private TangleViewModelScope_VMInject_Module_Companion_Provide_PushNotificationPermissionViewModelFactory(
      Provider<PushNotificationPermissionTracker> trackerProvider,
      Provider<SystemLevelPushPromptChecker> systemLevelPushPromptCheckerProvider,
      Provider<SystemLevelPromptAnalytics> analyticsProvider,
      Provider<SystemLevelPushPromptTelemetry> telemetryProvider) {
    ReaperInternal.logMethodEntry(-391490448434433038L);
    this.trackerProvider = trackerProvider;
    this.systemLevelPushPromptCheckerProvider = systemLevelPushPromptCheckerProvider;
    this.analyticsProvider = analyticsProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public PushNotificationPermissionViewModel get() {
    // Arguments keep the constructor's order. All four provider types differ, so a swapped pair
    // would fail to compile.
    return provide_PushNotificationPermissionViewModel(trackerProvider, systemLevelPushPromptCheckerProvider, analyticsProvider, telemetryProvider);
  }

  public static TangleViewModelScope_VMInject_Module_Companion_Provide_PushNotificationPermissionViewModelFactory create(
      Provider<PushNotificationPermissionTracker> trackerProvider,
      Provider<SystemLevelPushPromptChecker> systemLevelPushPromptCheckerProvider,
      Provider<SystemLevelPromptAnalytics> analyticsProvider,
      Provider<SystemLevelPushPromptTelemetry> telemetryProvider) {
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_PushNotificationPermissionViewModelFactory(trackerProvider, systemLevelPushPromptCheckerProvider, analyticsProvider, telemetryProvider);
  }

  /**
   * Declared with javax.inject.Provider, the supertype of the dagger.internal.Provider fields, so
   * callers can pass either kind.
   */
  public static PushNotificationPermissionViewModel provide_PushNotificationPermissionViewModel(
      javax.inject.Provider<PushNotificationPermissionTracker> trackerProvider,
      javax.inject.Provider<SystemLevelPushPromptChecker> systemLevelPushPromptCheckerProvider,
      javax.inject.Provider<SystemLevelPromptAnalytics> analyticsProvider,
      javax.inject.Provider<SystemLevelPushPromptTelemetry> telemetryProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_PushNotificationPermissionViewModel(trackerProvider, systemLevelPushPromptCheckerProvider, analyticsProvider, telemetryProvider));
  }
}
