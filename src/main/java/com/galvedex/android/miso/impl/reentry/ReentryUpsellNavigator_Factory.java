/*
 * Builds ReentryUpsellNavigator from an ActivityProvider and a MisoWebQuestionnaireProvider.
 * create wraps both providers in a new factory, and get resolves both on every call before handing
 * them to newInstance.
 */
package com.galvedex.android.miso.impl.reentry;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.activity.ActivityProvider;
import com.galvedex.android.miso.web.questionnaire.MisoWebQuestionnaireProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReentryUpsellNavigator_Factory implements Factory<ReentryUpsellNavigator> {
  private final Provider<ActivityProvider> activityProvider;

  private final Provider<MisoWebQuestionnaireProvider> misoWebQuestionnaireProvider;

  /**
   * Private constructor: factories come only from create.
   */
  private ReentryUpsellNavigator_Factory(Provider<ActivityProvider> activityProvider,
      Provider<MisoWebQuestionnaireProvider> misoWebQuestionnaireProvider) {
    ReaperInternal.logMethodEntry(-7800420337978223648L);
    this.activityProvider = activityProvider;
    this.misoWebQuestionnaireProvider = misoWebQuestionnaireProvider;
  }

  @Override
  public ReentryUpsellNavigator get() {
    // The activity provider is resolved first and the questionnaire provider second, matching the
    // navigator's constructor order.
    return newInstance(activityProvider.get(), misoWebQuestionnaireProvider.get());
  }

  public static ReentryUpsellNavigator_Factory create(Provider<ActivityProvider> activityProvider,
      Provider<MisoWebQuestionnaireProvider> misoWebQuestionnaireProvider) {
    return new ReentryUpsellNavigator_Factory(activityProvider, misoWebQuestionnaireProvider);
  }

  /**
   * Builds a navigator from dependencies already in hand, with no providers involved.
   */
  public static ReentryUpsellNavigator newInstance(ActivityProvider activityProvider,
      MisoWebQuestionnaireProvider misoWebQuestionnaireProvider) {
    return new ReentryUpsellNavigator(activityProvider, misoWebQuestionnaireProvider);
  }
}
