/*
 * Builds QuestionnaireAnalyticsMapperImpl objects for Dagger from three providers: an analytics
 * emitter, the questionnaire configuration store and a timestamp utility. create wraps the
 * providers in a factory. get pulls one value from each provider and hands them to newInstance,
 * which calls the mapper's constructor. The factory keeps only the providers and caches nothing,
 * so every get call builds a fresh mapper.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.analytics;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.miso.questionnaire.analytics.QuestionnaireAnalytics;
import com.galvedex.android.miso.questionnaire.analytics.extensions.TimeStampUtility;
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireConfigurationStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuestionnaireAnalyticsMapperImpl_Factory implements Factory<QuestionnaireAnalyticsMapperImpl> {
  private final Provider<QuestionnaireAnalytics> analyticEmitterProvider;

  private final Provider<QuestionnaireConfigurationStore> configurationStoreProvider;

  private final Provider<TimeStampUtility> timeStampUtilityProvider;

  private QuestionnaireAnalyticsMapperImpl_Factory(
      Provider<QuestionnaireAnalytics> analyticEmitterProvider,
      Provider<QuestionnaireConfigurationStore> configurationStoreProvider,
      Provider<TimeStampUtility> timeStampUtilityProvider) {
    {
      // Runs before any field is assigned, passing this class's fixed identifier to
      // ReaperInternal.
      ReaperInternal.logMethodEntry(-8798850582319594953L);
      this.analyticEmitterProvider = analyticEmitterProvider;
      this.configurationStoreProvider = configurationStoreProvider;
      this.timeStampUtilityProvider = timeStampUtilityProvider;
    }
  }

  @Override
  public QuestionnaireAnalyticsMapperImpl get() {
    // Java evaluates the arguments left to right, so the emitter provider is queried first, then
    // the store, then the timestamp utility. Whether these values are shared between mappers
    // depends on how each provider is bound, not on this method.
    return newInstance(analyticEmitterProvider.get(), configurationStoreProvider.get(), timeStampUtilityProvider.get());
  }

  public static QuestionnaireAnalyticsMapperImpl_Factory create(
      Provider<QuestionnaireAnalytics> analyticEmitterProvider,
      Provider<QuestionnaireConfigurationStore> configurationStoreProvider,
      Provider<TimeStampUtility> timeStampUtilityProvider) {
    // The constructor is private, so this is the only way to get the factory. The providers are
    // stored without null checks, so a null provider fails only later, when get runs.
    return new QuestionnaireAnalyticsMapperImpl_Factory(analyticEmitterProvider, configurationStoreProvider, timeStampUtilityProvider);
  }

  public static QuestionnaireAnalyticsMapperImpl newInstance(
      QuestionnaireAnalytics analyticEmitter, QuestionnaireConfigurationStore configurationStore,
      TimeStampUtility timeStampUtility) {
    // Lets callers that already hold the three dependencies build a mapper without providers. get
    // routes through it too, so both paths build the object the same way.
    return new QuestionnaireAnalyticsMapperImpl(analyticEmitter, configurationStore, timeStampUtility);
  }
}
