/*
 * Produces DualCtaNavigator instances for Dagger from five providers: the activity provider, the
 * upsell feature manager, two questionnaire providers and a MisoUrlBuilder. create() captures the
 * providers, get() resolves each one and passes the results to newInstance(), and newInstance()
 * only calls the constructor. Nothing is cached, so repeated get() calls build separate
 * navigators.
 */
package com.galvedex.android.off.market.hdp.view.impl.stickyfooter;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.miso.questionnaire.breakdown.pub.MisoQuestionnaireActivityProvider;
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager;
import com.galvedex.android.miso.upsell.pub.MisoUrlBuilder;
import com.galvedex.android.miso.web.questionnaire.MisoWebQuestionnaireProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DualCtaNavigator_Factory implements Factory<DualCtaNavigator> {
  /**
   * This field is a Provider of an ActivityProvider, not an ActivityProvider itself. The
   * ActivityProvider is obtained only when get() runs, not when the factory is built.
   */
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<MisoUpsellFeatureManager> featureManagerProvider;

  private final Provider<MisoQuestionnaireActivityProvider> misoQuestionnaireActivityProvider;

  private final Provider<MisoWebQuestionnaireProvider> misoWebQuestionnaireProvider;

  /**
   * Holds a MisoUrlBuilder provider under the name urlUtilProvider. Its value reaches the
   * navigator's urlUtil parameter.
   */
  private final Provider<MisoUrlBuilder> urlUtilProvider;

  private DualCtaNavigator_Factory(Provider<ActivityProvider> activityProvider,
      Provider<MisoUpsellFeatureManager> featureManagerProvider,
      Provider<MisoQuestionnaireActivityProvider> misoQuestionnaireActivityProvider,
      Provider<MisoWebQuestionnaireProvider> misoWebQuestionnaireProvider,
      Provider<MisoUrlBuilder> urlUtilProvider) {
    ReaperInternal.logMethodEntry(-5283852128866256492L);
    this.activityProvider = activityProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.misoQuestionnaireActivityProvider = misoQuestionnaireActivityProvider;
    this.misoWebQuestionnaireProvider = misoWebQuestionnaireProvider;
    this.urlUtilProvider = urlUtilProvider;
  }

  @Override
  public DualCtaNavigator get() {
    // The five arguments follow the constructor order, and since their types all differ, swapping
    // two would not compile. A provider stored as null throws a NullPointerException here, not in
    // create().
    return newInstance(activityProvider.get(), featureManagerProvider.get(), misoQuestionnaireActivityProvider.get(), misoWebQuestionnaireProvider.get(), urlUtilProvider.get());
  }

  public static DualCtaNavigator_Factory create(
      Provider<ActivityProvider> activityProvider,
      Provider<MisoUpsellFeatureManager> featureManagerProvider,
      Provider<MisoQuestionnaireActivityProvider> misoQuestionnaireActivityProvider,
      Provider<MisoWebQuestionnaireProvider> misoWebQuestionnaireProvider,
      Provider<MisoUrlBuilder> urlUtilProvider) {
    return new DualCtaNavigator_Factory(activityProvider, featureManagerProvider, misoQuestionnaireActivityProvider, misoWebQuestionnaireProvider, urlUtilProvider);
  }

  public static DualCtaNavigator newInstance(ActivityProvider activityProvider,
      MisoUpsellFeatureManager featureManager,
      MisoQuestionnaireActivityProvider misoQuestionnaireActivityProvider,
      MisoWebQuestionnaireProvider misoWebQuestionnaireProvider, MisoUrlBuilder urlUtil) {
    return new DualCtaNavigator(activityProvider, featureManager, misoQuestionnaireActivityProvider, misoWebQuestionnaireProvider, urlUtil);
  }
}
