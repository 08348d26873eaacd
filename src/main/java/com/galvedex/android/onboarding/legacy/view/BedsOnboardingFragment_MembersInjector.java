/*
 * Sets the injected dependencies on a BedsOnboardingFragment: a font manager and an analytics
 * object. Each is taken fresh from its provider on every injectMembers call. The font manager is
 * written through the static helper of OnboardingFragment_MembersInjector, and the analytics field
 * through this class's own injectAnalytics.
 */
package com.galvedex.android.onboarding.legacy.view;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.font.FontManagerInterface;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BedsOnboardingFragment_MembersInjector implements MembersInjector<BedsOnboardingFragment> {
  private final Provider<FontManagerInterface> fontManagerProvider;

  private final Provider<ZillowAnalyticsInterface> analyticsProvider;

  private BedsOnboardingFragment_MembersInjector(Provider<FontManagerInterface> fontManagerProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider) {
    // Only stores the providers; nothing is resolved until injectMembers runs.
    ReaperInternal.logMethodEntry(-1980915360074990993L);
    this.fontManagerProvider = fontManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(BedsOnboardingFragment instance) {
    // The font manager is written before analytics. If the analytics provider throws, the fragment
    // keeps the font manager but not analytics.
    OnboardingFragment_MembersInjector.injectFontManager(instance, fontManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<BedsOnboardingFragment> create(
      Provider<FontManagerInterface> fontManagerProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider) {
    return new BedsOnboardingFragment_MembersInjector(fontManagerProvider, analyticsProvider);
  }

  /**
   * A plain field write with no null check, usable with an already-resolved value outside
   * injectMembers.
   */
  public static void injectAnalytics(BedsOnboardingFragment instance,
      ZillowAnalyticsInterface analytics) {
    instance.analytics = analytics;
  }
}
