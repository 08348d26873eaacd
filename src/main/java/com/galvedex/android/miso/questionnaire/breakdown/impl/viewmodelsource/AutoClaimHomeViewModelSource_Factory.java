/*
 * Assembles AutoClaimHomeViewModelSource objects from six dependencies: an application
 * CoroutineScope, a dispatcher provider, the questionnaire configuration store, the questionnaire
 * feature manager, the login manager and the auto-claim home use case. create packs the six
 * providers into a factory. get resolves them in that fixed order and passes the results to
 * newInstance, which calls the constructor with the same order. Each get builds a new source.
 * Whether sources share one scope or one use case depends on how those providers are bound.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireConfigurationStore;
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.AutoClaimHomeUseCase;
import com.galvedex.android.miso.questionnaire.experimentation.MisoQuestionnaireFeatureManager;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AutoClaimHomeViewModelSource_Factory implements Factory<AutoClaimHomeViewModelSource> {
  /**
   * This is the only dependency in this factory typed as a CoroutineScope. It reaches the source
   * as the first constructor argument, ahead of the dispatcher provider.
   */
  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<QuestionnaireConfigurationStore> configurationStoreProvider;

  private final Provider<MisoQuestionnaireFeatureManager> featureManagerProvider;

  private final Provider<LoginManagerInterface> loginManagerInterfaceProvider;

  private final Provider<AutoClaimHomeUseCase> autoClaimHomeUseCaseProvider;

  private AutoClaimHomeViewModelSource_Factory(
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireConfigurationStore> configurationStoreProvider,
      Provider<MisoQuestionnaireFeatureManager> featureManagerProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider,
      Provider<AutoClaimHomeUseCase> autoClaimHomeUseCaseProvider) {
    {
      // Runs first in the constructor, before any of the six providers is stored, with an
      // identifier fixed for this class.
      ReaperInternal.logMethodEntry(6341700580041349756L);
      this.appCoroutineScopeProvider = appCoroutineScopeProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.configurationStoreProvider = configurationStoreProvider;
      this.featureManagerProvider = featureManagerProvider;
      this.loginManagerInterfaceProvider = loginManagerInterfaceProvider;
      this.autoClaimHomeUseCaseProvider = autoClaimHomeUseCaseProvider;
    }
  }

  @Override
  public AutoClaimHomeViewModelSource get() {
    // All six providers are queried on each call, in declaration order. If one throws, the
    // remaining ones are not reached and no source is built, so a failing use case provider still
    // costs five lookups first.
    return newInstance(appCoroutineScopeProvider.get(), dispatcherProvider.get(), configurationStoreProvider.get(), featureManagerProvider.get(), loginManagerInterfaceProvider.get(), autoClaimHomeUseCaseProvider.get());
  }

  public static AutoClaimHomeViewModelSource_Factory create(
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireConfigurationStore> configurationStoreProvider,
      Provider<MisoQuestionnaireFeatureManager> featureManagerProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider,
      Provider<AutoClaimHomeUseCase> autoClaimHomeUseCaseProvider) {
    // The private constructor means create is the only way to get this factory. The providers are
    // stored as given, with no null checks, so a missing binding surfaces only when get runs.
    return new AutoClaimHomeViewModelSource_Factory(appCoroutineScopeProvider, dispatcherProvider, configurationStoreProvider, featureManagerProvider, loginManagerInterfaceProvider, autoClaimHomeUseCaseProvider);
  }

  public static AutoClaimHomeViewModelSource newInstance(CoroutineScope appCoroutineScope,
      CoroutineDispatcherProvider dispatcherProvider,
      QuestionnaireConfigurationStore configurationStore,
      MisoQuestionnaireFeatureManager featureManager, LoginManagerInterface loginManagerInterface,
      AutoClaimHomeUseCase autoClaimHomeUseCase) {
    // Takes the six dependencies in the same order as get resolves them. The types all differ, so
    // a swapped argument would not compile.
    return new AutoClaimHomeViewModelSource(appCoroutineScope, dispatcherProvider, configurationStore, featureManager, loginManagerInterface, autoClaimHomeUseCase);
  }
}
