/*
 * Builds QuestionnaireNavigationRouterImpl instances for Dagger from seven providers. Those
 * providers supply the activity provider, login manager, AbadLauncher, web questionnaire provider,
 * Chrome tab launcher, analytics mapper and a CoroutineScope. The graph obtains the factory from
 * create, since the constructor is private. Each get call resolves every provider at that moment
 * and passes the seven results through newInstance to the router constructor. Because the
 * dependencies are fetched in get, the factory itself holds only providers and no resolved
 * objects.
 */
package com.galvedex.android.miso.questionnaire.navigation.impl;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper;
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireChromeTabLauncher;
import com.galvedex.android.miso.questionnaire.navigation.AbadLauncher;
import com.galvedex.android.miso.web.questionnaire.MisoWebQuestionnaireProvider;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class QuestionnaireNavigationRouterImpl_Factory implements Factory<QuestionnaireNavigationRouterImpl> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<LoginManagerInterface> loginManagerInterfaceProvider;

  /**
   * Typed on the AbadLauncher interface, so the router receives whatever binding the graph
   * supplies for it, not necessarily AbadLauncherImpl.
   */
  private final Provider<AbadLauncher> abadLauncherProvider;

  private final Provider<MisoWebQuestionnaireProvider> misoWebQuestionnaireProvider;

  private final Provider<QuestionnaireChromeTabLauncher> questionnaireChromeTabLauncherProvider;

  private final Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider;

  /**
   * Supplies a plain CoroutineScope. Which scope it is depends on the binding the graph provides,
   * not on this factory.
   */
  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private QuestionnaireNavigationRouterImpl_Factory(Provider<ActivityProvider> activityProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider,
      Provider<AbadLauncher> abadLauncherProvider,
      Provider<MisoWebQuestionnaireProvider> misoWebQuestionnaireProvider,
      Provider<QuestionnaireChromeTabLauncher> questionnaireChromeTabLauncherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    // Runs before the seven providers are stored, so it fires once per factory, not per router.
    ReaperInternal.logMethodEntry(-2035031695181532738L);
    this.activityProvider = activityProvider;
    this.loginManagerInterfaceProvider = loginManagerInterfaceProvider;
    this.abadLauncherProvider = abadLauncherProvider;
    this.misoWebQuestionnaireProvider = misoWebQuestionnaireProvider;
    this.questionnaireChromeTabLauncherProvider = questionnaireChromeTabLauncherProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  @Override
  public QuestionnaireNavigationRouterImpl get() {
    // All seven providers are called left to right in this argument order on every call. Any
    // provider that builds new objects therefore runs again for each router created.
    return newInstance(activityProvider.get(), loginManagerInterfaceProvider.get(), abadLauncherProvider.get(), misoWebQuestionnaireProvider.get(), questionnaireChromeTabLauncherProvider.get(), analyticsMapperProvider.get(), appCoroutineScopeProvider.get());
  }

  public static QuestionnaireNavigationRouterImpl_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider,
      Provider<AbadLauncher> abadLauncherProvider,
      Provider<MisoWebQuestionnaireProvider> misoWebQuestionnaireProvider,
      Provider<QuestionnaireChromeTabLauncher> questionnaireChromeTabLauncherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    return new QuestionnaireNavigationRouterImpl_Factory(activityProvider, loginManagerInterfaceProvider, abadLauncherProvider, misoWebQuestionnaireProvider, questionnaireChromeTabLauncherProvider, analyticsMapperProvider, appCoroutineScopeProvider);
  }

  /**
   * Constructs the router directly from already resolved dependencies. It keeps the constructor's
   * parameter order, with the CoroutineScope last.
   */
  public static QuestionnaireNavigationRouterImpl newInstance(ActivityProvider activityProvider,
      LoginManagerInterface loginManagerInterface, AbadLauncher abadLauncher,
      MisoWebQuestionnaireProvider misoWebQuestionnaireProvider,
      QuestionnaireChromeTabLauncher questionnaireChromeTabLauncher,
      QuestionnaireAnalyticsMapper analyticsMapper, CoroutineScope appCoroutineScope) {
    return new QuestionnaireNavigationRouterImpl(activityProvider, loginManagerInterface, abadLauncher, misoWebQuestionnaireProvider, questionnaireChromeTabLauncher, analyticsMapper, appCoroutineScope);
  }
}
