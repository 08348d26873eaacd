/*
 * Produces AnswersViewModelSource instances for Dagger from three dependencies: a coroutine
 * dispatcher provider, an answers use case and the questionnaire configuration store. The only
 * public way in is create, because the constructor is private. get asks each stored provider for a
 * value, in parameter order, and passes the three results to newInstance. newInstance calls the
 * constructor directly, so each get returns a new source.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireConfigurationStore;
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.AnswersUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnswersViewModelSource_Factory implements Factory<AnswersViewModelSource> {
  /**
   * Nothing here caches what these providers return. Any sharing of dependencies between sources
   * comes only from how the providers were bound.
   */
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<AnswersUseCase> answersUseCaseProvider;

  private final Provider<QuestionnaireConfigurationStore> configurationStoreProvider;

  private AnswersViewModelSource_Factory(Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<AnswersUseCase> answersUseCaseProvider,
      Provider<QuestionnaireConfigurationStore> configurationStoreProvider) {
    {
      ReaperInternal.logMethodEntry(1492000554041541248L);
      this.dispatcherProvider = dispatcherProvider;
      this.answersUseCaseProvider = answersUseCaseProvider;
      this.configurationStoreProvider = configurationStoreProvider;
    }
  }

  @Override
  public AnswersViewModelSource get() {
    // If any provider throws, the providers after it in the argument list are not called and no
    // source is created.
    return newInstance(dispatcherProvider.get(), answersUseCaseProvider.get(), configurationStoreProvider.get());
  }

  public static AnswersViewModelSource_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<AnswersUseCase> answersUseCaseProvider,
      Provider<QuestionnaireConfigurationStore> configurationStoreProvider) {
    return new AnswersViewModelSource_Factory(dispatcherProvider, answersUseCaseProvider, configurationStoreProvider);
  }

  public static AnswersViewModelSource newInstance(CoroutineDispatcherProvider dispatcherProvider,
      AnswersUseCase answersUseCase, QuestionnaireConfigurationStore configurationStore) {
    // Callers that already hold the use case, store and dispatcher provider can build a source
    // here without going through providers.
    return new AnswersViewModelSource(dispatcherProvider, answersUseCase, configurationStore);
  }
}
