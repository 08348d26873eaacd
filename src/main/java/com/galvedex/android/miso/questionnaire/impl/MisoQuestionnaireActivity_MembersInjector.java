/*
 * A Dagger MembersInjector for MisoQuestionnaireActivity. It assigns a navigation router and a
 * questionnaire analytics object straight into the activity's fields. injectMembers resolves both
 * providers and delegates to one static setter per field. The static setters let a component
 * inject a single field with a value it already holds. The activity must be injected before it
 * uses either field, or the fields are still unset.
 */
package com.galvedex.android.miso.questionnaire.impl;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.miso.questionnaire.analytics.QuestionnaireAnalytics;
import com.galvedex.android.miso.questionnaire.impl.navigation.QuestionnaireNavigationRouter;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MisoQuestionnaireActivity_MembersInjector implements MembersInjector<MisoQuestionnaireActivity> {
  private final Provider<QuestionnaireNavigationRouter> navigationRouterProvider;

  private final Provider<QuestionnaireAnalytics> questionnaireAnalyticsProvider;

  public MisoQuestionnaireActivity_MembersInjector(
      Provider<QuestionnaireNavigationRouter> navigationRouterProvider,
      Provider<QuestionnaireAnalytics> questionnaireAnalyticsProvider) {
    ReaperInternal.logMethodEntry(6173440029548393014L);
    this.navigationRouterProvider = navigationRouterProvider;
    this.questionnaireAnalyticsProvider = questionnaireAnalyticsProvider;
  }

  public static MembersInjector<MisoQuestionnaireActivity> create(
      Provider<QuestionnaireNavigationRouter> navigationRouterProvider,
      Provider<QuestionnaireAnalytics> questionnaireAnalyticsProvider) {
    return new MisoQuestionnaireActivity_MembersInjector(navigationRouterProvider, questionnaireAnalyticsProvider);
  }

  @Override
  public void injectMembers(MisoQuestionnaireActivity instance) {
    // Each call draws fresh values from the providers, so the activity gets whatever instance each
    // provider's scope yields.
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectQuestionnaireAnalytics(instance, questionnaireAnalyticsProvider.get());
  }

  public static void injectNavigationRouter(MisoQuestionnaireActivity instance,
      QuestionnaireNavigationRouter navigationRouter) {
    // Writes the field directly, so navigationRouter in the activity must stay non-private for
    // this assignment to compile.
    instance.navigationRouter = navigationRouter;
  }

  public static void injectQuestionnaireAnalytics(MisoQuestionnaireActivity instance,
      QuestionnaireAnalytics questionnaireAnalytics) {
    // Writes the field directly, so questionnaireAnalytics must also stay non-private.
    instance.questionnaireAnalytics = questionnaireAnalytics;
  }
}
