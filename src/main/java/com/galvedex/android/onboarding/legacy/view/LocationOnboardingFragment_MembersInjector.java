/*
 * Injects four dependencies into a LocationOnboardingFragment: a font manager, an analytics
 * interface, a logger and a location manager. injectMembers resolves each provider once per call
 * and writes the values in that order. The font manager goes through the static helper of
 * OnboardingFragment_MembersInjector; the other three go through this class's static setters,
 * which are single field writes.
 */
package com.galvedex.android.onboarding.legacy.view;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.font.FontManagerInterface;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.util.Logger;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LocationOnboardingFragment_MembersInjector implements MembersInjector<LocationOnboardingFragment> {
  private final Provider<FontManagerInterface> fontManagerProvider;

  private final Provider<REUIAnalyticsInterface> analyticsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ZillowLocationManager> locationManagerProvider;

  private LocationOnboardingFragment_MembersInjector(
      Provider<FontManagerInterface> fontManagerProvider,
      Provider<REUIAnalyticsInterface> analyticsProvider, Provider<Logger> loggerProvider,
      Provider<ZillowLocationManager> locationManagerProvider) {
    // Only keeps the four providers; none is resolved here.
    ReaperInternal.logMethodEntry(-1718574513987428574L);
    this.fontManagerProvider = fontManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public void injectMembers(LocationOnboardingFragment instance) {
    // Writes follow a fixed order: font manager, analytics, logger, location manager. A provider
    // that throws leaves every later field unassigned, for example a failing logger provider
    // leaves locationManager unset.
    OnboardingFragment_MembersInjector.injectFontManager(instance, fontManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static MembersInjector<LocationOnboardingFragment> create(
      Provider<FontManagerInterface> fontManagerProvider,
      Provider<REUIAnalyticsInterface> analyticsProvider, Provider<Logger> loggerProvider,
      Provider<ZillowLocationManager> locationManagerProvider) {
    return new LocationOnboardingFragment_MembersInjector(fontManagerProvider, analyticsProvider, loggerProvider, locationManagerProvider);
  }

  public static void injectAnalytics(LocationOnboardingFragment instance,
      REUIAnalyticsInterface analytics) {
    instance.analytics = analytics;
  }

  /**
   * Stores whatever logger is passed, null included.
   */
  public static void injectLogger(LocationOnboardingFragment instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * Sets the location manager field directly; the fragment receives the provider's current
   * instance, not the provider.
   */
  public static void injectLocationManager(LocationOnboardingFragment instance,
      ZillowLocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
