/*
 * Builds MisoHomeInfoViewModelSource objects from three dependencies: a dispatcher provider, a
 * home-info use case and the questionnaire analytics mapper. Unlike several factories beside it,
 * it takes no configuration store. create stores the three providers in a factory whose
 * constructor is private. get resolves each provider once per call and passes the values to
 * newInstance, which calls the constructor, so each call produces a new source.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper;
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.MisoHomeInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MisoHomeInfoViewModelSource_Factory implements Factory<MisoHomeInfoViewModelSource> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<MisoHomeInfoUseCase> misoHomeInfoUseCaseProvider;

  private final Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider;

  private MisoHomeInfoViewModelSource_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<MisoHomeInfoUseCase> misoHomeInfoUseCaseProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider) {
    {
      // Runs before the providers are stored, passing an identifier fixed for this class.
      ReaperInternal.logMethodEntry(1604322360201765825L);
      this.dispatcherProvider = dispatcherProvider;
      this.misoHomeInfoUseCaseProvider = misoHomeInfoUseCaseProvider;
      this.analyticsMapperProvider = analyticsMapperProvider;
    }
  }

  @Override
  public MisoHomeInfoViewModelSource get() {
    // The arguments resolve left to right: dispatcher provider, then use case, then mapper. An
    // exception from one stops the rest, and nothing is built.
    return newInstance(dispatcherProvider.get(), misoHomeInfoUseCaseProvider.get(), analyticsMapperProvider.get());
  }

  public static MisoHomeInfoViewModelSource_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<MisoHomeInfoUseCase> misoHomeInfoUseCaseProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider) {
    return new MisoHomeInfoViewModelSource_Factory(dispatcherProvider, misoHomeInfoUseCaseProvider, analyticsMapperProvider);
  }

  public static MisoHomeInfoViewModelSource newInstance(CoroutineDispatcherProvider dispatcherProvider,
      MisoHomeInfoUseCase misoHomeInfoUseCase, QuestionnaireAnalyticsMapper analyticsMapper) {
    // Lets callers with ready instances skip providers. The parameter order is the same one get
    // uses.
    return new MisoHomeInfoViewModelSource(dispatcherProvider, misoHomeInfoUseCase, analyticsMapper);
  }
}
