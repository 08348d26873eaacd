/*
 * Creates PageViewModelSource objects for Dagger from four dependencies: a dispatcher provider, a
 * page navigation use case, a use case that stores the persisted questionnaire entity, and the
 * questionnaire configuration store. create is the only way to obtain the factory, since its
 * constructor is private. get queries the four providers in that order and forwards the values to
 * newInstance, which calls the constructor. The factory keeps only providers, so every get
 * produces a separate source.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireConfigurationStore;
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.PageNavigationUseCase;
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.StorePersistedQuestionnaireEntityUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PageViewModelSource_Factory implements Factory<PageViewModelSource> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<PageNavigationUseCase> pageNavigationUseCaseProvider;

  /**
   * Provides the use case that stores the persisted questionnaire entity. It is injected beside
   * the navigation use case as a separate object, so the source receives the two as independent
   * dependencies.
   */
  private final Provider<StorePersistedQuestionnaireEntityUseCase> storePersistedQuestionnaireEntityUseCaseProvider;

  private final Provider<QuestionnaireConfigurationStore> configurationStoreProvider;

  private PageViewModelSource_Factory(Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<PageNavigationUseCase> pageNavigationUseCaseProvider,
      Provider<StorePersistedQuestionnaireEntityUseCase> storePersistedQuestionnaireEntityUseCaseProvider,
      Provider<QuestionnaireConfigurationStore> configurationStoreProvider) {
    {
      // Called before any provider is assigned, with an identifier fixed for this class.
      ReaperInternal.logMethodEntry(-5773827294808936L);
      this.dispatcherProvider = dispatcherProvider;
      this.pageNavigationUseCaseProvider = pageNavigationUseCaseProvider;
      this.storePersistedQuestionnaireEntityUseCaseProvider = storePersistedQuestionnaireEntityUseCaseProvider;
      this.configurationStoreProvider = configurationStoreProvider;
    }
  }

  @Override
  public PageViewModelSource get() {
    // Four lookups happen on every call, in constructor-parameter order. If one throws, the later
    // providers are skipped and no source is created.
    return newInstance(dispatcherProvider.get(), pageNavigationUseCaseProvider.get(), storePersistedQuestionnaireEntityUseCaseProvider.get(), configurationStoreProvider.get());
  }

  public static PageViewModelSource_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<PageNavigationUseCase> pageNavigationUseCaseProvider,
      Provider<StorePersistedQuestionnaireEntityUseCase> storePersistedQuestionnaireEntityUseCaseProvider,
      Provider<QuestionnaireConfigurationStore> configurationStoreProvider) {
    // The providers are stored as passed, with no null checks. A null provider causes a failure
    // only when get later dereferences it.
    return new PageViewModelSource_Factory(dispatcherProvider, pageNavigationUseCaseProvider, storePersistedQuestionnaireEntityUseCaseProvider, configurationStoreProvider);
  }

  public static PageViewModelSource newInstance(CoroutineDispatcherProvider dispatcherProvider,
      PageNavigationUseCase pageNavigationUseCase,
      StorePersistedQuestionnaireEntityUseCase storePersistedQuestionnaireEntityUseCase,
      QuestionnaireConfigurationStore configurationStore) {
    // Argument order matches the constructor exactly. Callers holding all four dependencies can
    // build a source here without Dagger providers.
    return new PageViewModelSource(dispatcherProvider, pageNavigationUseCase, storePersistedQuestionnaireEntityUseCase, configurationStore);
  }
}
