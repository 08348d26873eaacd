/*
 * Creates EligibilityViewModelSource objects for Dagger from four dependencies: a dispatcher
 * provider, an eligibility use case, the questionnaire configuration store and the questionnaire
 * analytics mapper. create wraps the four providers in a factory, which has no other public
 * constructor. get asks each provider for one value, in declaration order, and passes them to
 * newInstance. newInstance calls the source's constructor, so every get call returns a new source.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper;
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireConfigurationStore;
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.EligibilityUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EligibilityViewModelSource_Factory implements Factory<EligibilityViewModelSource> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<EligibilityUseCase> eligibilityUseCaseProvider;

  private final Provider<QuestionnaireConfigurationStore> configurationStoreProvider;

  /**
   * The same mapper interface is injected into the analytics reducer and the navigation reducer. A
   * scoped binding would let all of them work with one mapper instance, while an unscoped one
   * gives each its own.
   */
  private final Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider;

  private EligibilityViewModelSource_Factory(Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<EligibilityUseCase> eligibilityUseCaseProvider,
      Provider<QuestionnaireConfigurationStore> configurationStoreProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider) {
    {
      // Executes before the four providers are assigned, with an identifier fixed for this class.
      ReaperInternal.logMethodEntry(-878972274020409716L);
      this.dispatcherProvider = dispatcherProvider;
      this.eligibilityUseCaseProvider = eligibilityUseCaseProvider;
      this.configurationStoreProvider = configurationStoreProvider;
      this.analyticsMapperProvider = analyticsMapperProvider;
    }
  }

  @Override
  public EligibilityViewModelSource get() {
    // The providers are resolved left to right. If one fails, the later providers are not called
    // and no source is returned.
    return newInstance(dispatcherProvider.get(), eligibilityUseCaseProvider.get(), configurationStoreProvider.get(), analyticsMapperProvider.get());
  }

  public static EligibilityViewModelSource_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<EligibilityUseCase> eligibilityUseCaseProvider,
      Provider<QuestionnaireConfigurationStore> configurationStoreProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider) {
    return new EligibilityViewModelSource_Factory(dispatcherProvider, eligibilityUseCaseProvider, configurationStoreProvider, analyticsMapperProvider);
  }

  public static EligibilityViewModelSource newInstance(
      CoroutineDispatcherProvider dispatcherProvider, EligibilityUseCase eligibilityUseCase,
      QuestionnaireConfigurationStore configurationStore,
      QuestionnaireAnalyticsMapper analyticsMapper) {
    // Builds a source from dependencies the caller already holds, skipping the providers entirely.
    return new EligibilityViewModelSource(dispatcherProvider, eligibilityUseCase, configurationStore, analyticsMapper);
  }
}
