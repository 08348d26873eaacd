/*
 * Builds CtaBottomSheetAnalyticsOverrideUseCaseImpl objects for Dagger. The two providers given to
 * create or the constructor are kept. Each get() pulls one PropertyTagsUseCase and one
 * REUIAnalyticsInterface from them and passes both to newInstance, which calls the constructor.
 * newInstance can also be called directly when both dependencies are already in hand.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CtaBottomSheetAnalyticsOverrideUseCaseImpl_Factory implements Factory<CtaBottomSheetAnalyticsOverrideUseCaseImpl> {
  private final Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider;

  private final Provider<REUIAnalyticsInterface> reUiAnalyticsProvider;

  public CtaBottomSheetAnalyticsOverrideUseCaseImpl_Factory(
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider,
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider) {
    ReaperInternal.logMethodEntry(4152638610915377720L);
    this.propertyTagsUseCaseProvider = propertyTagsUseCaseProvider;
    this.reUiAnalyticsProvider = reUiAnalyticsProvider;
  }

  @Override
  public CtaBottomSheetAnalyticsOverrideUseCaseImpl get() {
    // A new use case object comes back on every call. Whether its two dependencies are shared
    // between calls depends only on how their providers are scoped.
    return newInstance(propertyTagsUseCaseProvider.get(), reUiAnalyticsProvider.get());
  }

  public static CtaBottomSheetAnalyticsOverrideUseCaseImpl_Factory create(
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider,
      Provider<REUIAnalyticsInterface> reUiAnalyticsProvider) {
    return new CtaBottomSheetAnalyticsOverrideUseCaseImpl_Factory(propertyTagsUseCaseProvider, reUiAnalyticsProvider);
  }

  public static CtaBottomSheetAnalyticsOverrideUseCaseImpl newInstance(
      PropertyTagsUseCase propertyTagsUseCase, REUIAnalyticsInterface reUiAnalytics) {
    return new CtaBottomSheetAnalyticsOverrideUseCaseImpl(propertyTagsUseCase, reUiAnalytics);
  }
}
