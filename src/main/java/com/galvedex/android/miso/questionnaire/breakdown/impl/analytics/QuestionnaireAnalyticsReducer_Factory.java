/*
 * Supplies QuestionnaireAnalyticsReducer instances to Dagger. create wraps a provider of
 * QuestionnaireAnalyticsMapper. On each call, get asks that provider for a mapper and passes it to
 * newInstance, so every get yields a new reducer.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.analytics;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuestionnaireAnalyticsReducer_Factory implements Factory<QuestionnaireAnalyticsReducer> {
  private final Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider;

  private QuestionnaireAnalyticsReducer_Factory(
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider) {
    {
      ReaperInternal.logMethodEntry(-5521747985812843044L);
      this.analyticsMapperProvider = analyticsMapperProvider;
    }
  }

  @Override
  public QuestionnaireAnalyticsReducer get() {
    // Every call builds a new reducer. Whether reducers share one mapper depends only on how the
    // mapper provider is bound.
    return newInstance(analyticsMapperProvider.get());
  }

  public static QuestionnaireAnalyticsReducer_Factory create(
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider) {
    return new QuestionnaireAnalyticsReducer_Factory(analyticsMapperProvider);
  }

  public static QuestionnaireAnalyticsReducer newInstance(
      QuestionnaireAnalyticsMapper analyticsMapper) {
    return new QuestionnaireAnalyticsReducer(analyticsMapper);
  }
}
