/*
 * Fills the two injected fields of a MisoQuestionnaireActivity that already exists. injectMembers
 * pulls one value from each stored provider and writes it through the static inject methods.
 * Callers that already hold the values can call those methods directly and skip the providers.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.miso.questionnaire.analytics.QuestionnaireAnalytics;
import com.galvedex.android.miso.questionnaire.navigation.QuestionnaireNavigationRouter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MisoQuestionnaireActivity_MembersInjector implements MembersInjector<MisoQuestionnaireActivity> {
  private final Provider<QuestionnaireNavigationRouter> navigationRouterProvider;

  private final Provider<QuestionnaireAnalytics> questionnaireAnalyticsProvider;

  /**
   * The constructor is private; create is the entry point and returns the injector typed as
   * MembersInjector.
   */
  private MisoQuestionnaireActivity_MembersInjector(
      Provider<QuestionnaireNavigationRouter> navigationRouterProvider,
      Provider<QuestionnaireAnalytics> questionnaireAnalyticsProvider) {
    ReaperInternal.logMethodEntry(7678710623793240553L);
    this.navigationRouterProvider = navigationRouterProvider;
    this.questionnaireAnalyticsProvider = questionnaireAnalyticsProvider;
  }

  @Override
  public void injectMembers(MisoQuestionnaireActivity instance) {
    // The router is injected before the analytics. If the router provider throws,
    // questionnaireAnalytics is left unassigned on that instance.
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectQuestionnaireAnalytics(instance, questionnaireAnalyticsProvider.get());
  }

  public static MembersInjector<MisoQuestionnaireActivity> create(
      Provider<QuestionnaireNavigationRouter> navigationRouterProvider,
      Provider<QuestionnaireAnalytics> questionnaireAnalyticsProvider) {
    return new MisoQuestionnaireActivity_MembersInjector(navigationRouterProvider, questionnaireAnalyticsProvider);
  }

  /**
   * The method writes the field directly, so navigationRouter must be visible from this package
   * and cannot be private.
   */
  public static void injectNavigationRouter(MisoQuestionnaireActivity instance,
      QuestionnaireNavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }

  /**
   * It assigns whatever is passed, including null, and does no checks of its own.
   */
  public static void injectQuestionnaireAnalytics(MisoQuestionnaireActivity instance,
      QuestionnaireAnalytics questionnaireAnalytics) {
    instance.questionnaireAnalytics = questionnaireAnalytics;
  }
}
