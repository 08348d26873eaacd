/*
 * Creates TourFormAnalyticsUseCase from a tour analytics contract, a PropertyTagsUseCase and a
 * PropertyInfoBuilder. The three providers are kept from construction. Each get() resolves them in
 * that order and passes them through newInstance to the use case constructor, producing a new use
 * case on every call.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.touring;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase;
import com.galvedex.android.touring.analytics.TourAnalyticsContract;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TourFormAnalyticsUseCase_Factory implements Factory<TourFormAnalyticsUseCase> {
  /**
   * Named for touring analytics but typed as TourAnalyticsContract; its value becomes the first
   * constructor argument.
   */
  private final Provider<TourAnalyticsContract> touringAnalyticsProvider;

  private final Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider;

  private final Provider<PropertyInfoBuilder> propertyInfoBuilderProvider;

  public TourFormAnalyticsUseCase_Factory(
      Provider<TourAnalyticsContract> touringAnalyticsProvider,
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider,
      Provider<PropertyInfoBuilder> propertyInfoBuilderProvider) {
    ReaperInternal.logMethodEntry(-1715892663570444677L);
    this.touringAnalyticsProvider = touringAnalyticsProvider;
    this.propertyTagsUseCaseProvider = propertyTagsUseCaseProvider;
    this.propertyInfoBuilderProvider = propertyInfoBuilderProvider;
  }

  @Override
  public TourFormAnalyticsUseCase get() {
    // If any provider throws, the providers after it are not called and no use case is built.
    return newInstance(touringAnalyticsProvider.get(), propertyTagsUseCaseProvider.get(), propertyInfoBuilderProvider.get());
  }

  public static TourFormAnalyticsUseCase_Factory create(
      Provider<TourAnalyticsContract> touringAnalyticsProvider,
      Provider<PropertyTagsUseCase> propertyTagsUseCaseProvider,
      Provider<PropertyInfoBuilder> propertyInfoBuilderProvider) {
    return new TourFormAnalyticsUseCase_Factory(touringAnalyticsProvider, propertyTagsUseCaseProvider, propertyInfoBuilderProvider);
  }

  /**
   * Direct construction path for callers that already hold the three values. It performs no
   * validation, so nulls reach the constructor unchanged.
   */
  public static TourFormAnalyticsUseCase newInstance(TourAnalyticsContract touringAnalytics,
      PropertyTagsUseCase propertyTagsUseCase, PropertyInfoBuilder propertyInfoBuilder) {
    return new TourFormAnalyticsUseCase(touringAnalytics, propertyTagsUseCase, propertyInfoBuilder);
  }
}
