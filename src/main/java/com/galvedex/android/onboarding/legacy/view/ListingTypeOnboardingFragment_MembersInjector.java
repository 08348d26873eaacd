/*
 * Writes a font manager and an analytics object into a ListingTypeOnboardingFragment each time
 * injectMembers runs, resolving both providers again on every call. The font manager goes through
 * the shared static helper of OnboardingFragment_MembersInjector, while analytics uses this
 * class's injectAnalytics. create is the only way to build an instance because the constructor is
 * private.
 */
package com.galvedex.android.onboarding.legacy.view;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.font.FontManagerInterface;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ListingTypeOnboardingFragment_MembersInjector implements MembersInjector<ListingTypeOnboardingFragment> {
  private final Provider<FontManagerInterface> fontManagerProvider;

  private final Provider<ZillowAnalyticsInterface> analyticsProvider;

  private ListingTypeOnboardingFragment_MembersInjector(
      Provider<FontManagerInterface> fontManagerProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider) {
    // Stores the providers only; construction triggers no dependency creation.
    ReaperInternal.logMethodEntry(-2764177069675791576L);
    this.fontManagerProvider = fontManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(ListingTypeOnboardingFragment instance) {
    // The font manager is injected first, so an exception from the analytics provider leaves only
    // that field set.
    OnboardingFragment_MembersInjector.injectFontManager(instance, fontManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<ListingTypeOnboardingFragment> create(
      Provider<FontManagerInterface> fontManagerProvider,
      Provider<ZillowAnalyticsInterface> analyticsProvider) {
    return new ListingTypeOnboardingFragment_MembersInjector(fontManagerProvider, analyticsProvider);
  }

  /**
   * Assigns the field directly with no null check; it can be called on its own with a value
   * obtained elsewhere.
   */
  public static void injectAnalytics(ListingTypeOnboardingFragment instance,
      ZillowAnalyticsInterface analytics) {
    instance.analytics = analytics;
  }
}
