/*
 * Builds QuestionnaireViewModel for Dagger from fourteen dependencies: a view-state reducer, ten
 * view-model sources, navigation and analytics reducers, and a feature manager. Unlike the
 * factories beside it, get resolves none of its providers. It hands the providers themselves to
 * provide_QuestionnaireViewModel on the module's Companion, so that code decides whether, when and
 * how often each dependency is fetched. The static provide method then makes sure the returned
 * view model is not null.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.miso.questionnaire.breakdown.impl.analytics.QuestionnaireAnalyticsReducer;
import com.galvedex.android.miso.questionnaire.breakdown.impl.navigation.QuestionnaireNavigationReducer;
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.AddressValidationViewModelSource;
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.AnswersViewModelSource;
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.AutoClaimHomeViewModelSource;
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.EligibilityViewModelSource;
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.LoginViewModelSource;
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.MisoHomeInfoViewModelSource;
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.PageViewModelSource;
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.QuestionnaireConfigurationViewModelSource;
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.RequestOffersViewModelSource;
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource.UpsertAnswersViewModelSource;
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireViewStateReducer;
import com.galvedex.android.miso.questionnaire.experimentation.MisoQuestionnaireFeatureManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TangleViewModelScope_VMInject_Module_Companion_Provide_QuestionnaireViewModelFactory implements Factory<QuestionnaireViewModel> {
  /**
   * Each of the fourteen provider fields is set once in the constructor and passed on unresolved.
   * The constructor, create, get and the companion call all list them in the same positional
   * order.
   */
  private final Provider<QuestionnaireViewStateReducer> viewStateReducerProvider;

  private final Provider<EligibilityViewModelSource> eligibilitySourceProvider;

  private final Provider<AnswersViewModelSource> answersSourceProvider;

  private final Provider<LoginViewModelSource> loginSourceProvider;

  /**
   * The field is named infoSourceProvider but holds the QuestionnaireConfigurationViewModelSource
   * provider, which fills the fifth argument of the companion call.
   */
  private final Provider<QuestionnaireConfigurationViewModelSource> infoSourceProvider;

  private final Provider<PageViewModelSource> pageSourceProvider;

  private final Provider<UpsertAnswersViewModelSource> upsertAnswersSourceProvider;

  private final Provider<RequestOffersViewModelSource> requestOffersSourceProvider;

  private final Provider<AddressValidationViewModelSource> addressValidationSourceProvider;

  private final Provider<MisoHomeInfoViewModelSource> misoHomeInfoViewModelSourceProvider;

  /**
   * Holds the AutoClaimHomeViewModelSource provider and is the eleventh argument passed on.
   */
  private final Provider<AutoClaimHomeViewModelSource> autoClaimViewModelSourceProvider;

  private final Provider<QuestionnaireNavigationReducer> navigationReducerProvider;

  private final Provider<QuestionnaireAnalyticsReducer> analyticsReducerProvider;

  /**
   * The feature manager provider comes last in every parameter list, so new dependencies must be
   * added in the same slot everywhere.
   */
  private final Provider<MisoQuestionnaireFeatureManager> featureManagerProvider;

  /**
   * The constructor is private; instances come only from create, which forwards its arguments in
   * the same order.
   */
  private TangleViewModelScope_VMInject_Module_Companion_Provide_QuestionnaireViewModelFactory(
      Provider<QuestionnaireViewStateReducer> viewStateReducerProvider,
      Provider<EligibilityViewModelSource> eligibilitySourceProvider,
      Provider<AnswersViewModelSource> answersSourceProvider,
      Provider<LoginViewModelSource> loginSourceProvider,
      Provider<QuestionnaireConfigurationViewModelSource> infoSourceProvider,
      Provider<PageViewModelSource> pageSourceProvider,
      Provider<UpsertAnswersViewModelSource> upsertAnswersSourceProvider,
      Provider<RequestOffersViewModelSource> requestOffersSourceProvider,
      Provider<AddressValidationViewModelSource> addressValidationSourceProvider,
      Provider<MisoHomeInfoViewModelSource> misoHomeInfoViewModelSourceProvider,
      Provider<AutoClaimHomeViewModelSource> autoClaimViewModelSourceProvider,
      Provider<QuestionnaireNavigationReducer> navigationReducerProvider,
      Provider<QuestionnaireAnalyticsReducer> analyticsReducerProvider,
      Provider<MisoQuestionnaireFeatureManager> featureManagerProvider) {
    // Records entry through ReaperInternal with a fixed identifier before any field is assigned.
    ReaperInternal.logMethodEntry(4685795170107945255L);
    this.viewStateReducerProvider = viewStateReducerProvider;
    this.eligibilitySourceProvider = eligibilitySourceProvider;
    this.answersSourceProvider = answersSourceProvider;
    this.loginSourceProvider = loginSourceProvider;
    this.infoSourceProvider = infoSourceProvider;
    this.pageSourceProvider = pageSourceProvider;
    this.upsertAnswersSourceProvider = upsertAnswersSourceProvider;
    this.requestOffersSourceProvider = requestOffersSourceProvider;
    this.addressValidationSourceProvider = addressValidationSourceProvider;
    this.misoHomeInfoViewModelSourceProvider = misoHomeInfoViewModelSourceProvider;
    this.autoClaimViewModelSourceProvider = autoClaimViewModelSourceProvider;
    this.navigationReducerProvider = navigationReducerProvider;
    this.analyticsReducerProvider = analyticsReducerProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public QuestionnaireViewModel get() {
    // Only provider references are passed, so no dependency is created by this line. A failing
    // provider throws only if and when the module calls it, and each get yields whatever view
    // model the module builds.
    return provide_QuestionnaireViewModel(viewStateReducerProvider, eligibilitySourceProvider, answersSourceProvider, loginSourceProvider, infoSourceProvider, pageSourceProvider, upsertAnswersSourceProvider, requestOffersSourceProvider, addressValidationSourceProvider, misoHomeInfoViewModelSourceProvider, autoClaimViewModelSourceProvider, navigationReducerProvider, analyticsReducerProvider, featureManagerProvider);
  }

  public static TangleViewModelScope_VMInject_Module_Companion_Provide_QuestionnaireViewModelFactory create(
      Provider<QuestionnaireViewStateReducer> viewStateReducerProvider,
      Provider<EligibilityViewModelSource> eligibilitySourceProvider,
      Provider<AnswersViewModelSource> answersSourceProvider,
      Provider<LoginViewModelSource> loginSourceProvider,
      Provider<QuestionnaireConfigurationViewModelSource> infoSourceProvider,
      Provider<PageViewModelSource> pageSourceProvider,
      Provider<UpsertAnswersViewModelSource> upsertAnswersSourceProvider,
      Provider<RequestOffersViewModelSource> requestOffersSourceProvider,
      Provider<AddressValidationViewModelSource> addressValidationSourceProvider,
      Provider<MisoHomeInfoViewModelSource> misoHomeInfoViewModelSourceProvider,
      Provider<AutoClaimHomeViewModelSource> autoClaimViewModelSourceProvider,
      Provider<QuestionnaireNavigationReducer> navigationReducerProvider,
      Provider<QuestionnaireAnalyticsReducer> analyticsReducerProvider,
      Provider<MisoQuestionnaireFeatureManager> featureManagerProvider) {
    // The method just wraps its arguments and does no checks or caching of its own.
    return new TangleViewModelScope_VMInject_Module_Companion_Provide_QuestionnaireViewModelFactory(viewStateReducerProvider, eligibilitySourceProvider, answersSourceProvider, loginSourceProvider, infoSourceProvider, pageSourceProvider, upsertAnswersSourceProvider, requestOffersSourceProvider, addressValidationSourceProvider, misoHomeInfoViewModelSourceProvider, autoClaimViewModelSourceProvider, navigationReducerProvider, analyticsReducerProvider, featureManagerProvider);
  }

  /**
   * The parameters are typed as javax.inject.Provider while the fields are
   * dagger.internal.Provider. The call in get compiles only because the latter is assignable to
   * the former. Other code can call this method directly with plain javax.inject providers.
   */
  public static QuestionnaireViewModel provide_QuestionnaireViewModel(
      javax.inject.Provider<QuestionnaireViewStateReducer> viewStateReducerProvider,
      javax.inject.Provider<EligibilityViewModelSource> eligibilitySourceProvider,
      javax.inject.Provider<AnswersViewModelSource> answersSourceProvider,
      javax.inject.Provider<LoginViewModelSource> loginSourceProvider,
      javax.inject.Provider<QuestionnaireConfigurationViewModelSource> infoSourceProvider,
      javax.inject.Provider<PageViewModelSource> pageSourceProvider,
      javax.inject.Provider<UpsertAnswersViewModelSource> upsertAnswersSourceProvider,
      javax.inject.Provider<RequestOffersViewModelSource> requestOffersSourceProvider,
      javax.inject.Provider<AddressValidationViewModelSource> addressValidationSourceProvider,
      javax.inject.Provider<MisoHomeInfoViewModelSource> misoHomeInfoViewModelSourceProvider,
      javax.inject.Provider<AutoClaimHomeViewModelSource> autoClaimViewModelSourceProvider,
      javax.inject.Provider<QuestionnaireNavigationReducer> navigationReducerProvider,
      javax.inject.Provider<QuestionnaireAnalyticsReducer> analyticsReducerProvider,
      javax.inject.Provider<MisoQuestionnaireFeatureManager> featureManagerProvider) {
    // checkNotNullFromProvides throws if the companion returns null, so a null view model never
    // leaves this factory.
    return Preconditions.checkNotNullFromProvides(TangleViewModelScope_VMInject_Module.Companion.provide_QuestionnaireViewModel(viewStateReducerProvider, eligibilitySourceProvider, answersSourceProvider, loginSourceProvider, infoSourceProvider, pageSourceProvider, upsertAnswersSourceProvider, requestOffersSourceProvider, addressValidationSourceProvider, misoHomeInfoViewModelSourceProvider, autoClaimViewModelSourceProvider, navigationReducerProvider, analyticsReducerProvider, featureManagerProvider));
  }
}
