/*
 * Builds QuestionnaireNavigationReducer objects from an Android Context, a QuestionnaireUrlBuilder
 * and a QuestionnaireAnalyticsMapper. create stores the three providers in a factory, and its
 * private constructor allows no other route. get draws one value from each provider and passes
 * them to newInstance, which invokes the reducer's constructor. Nothing is cached, so each get
 * call creates a separate reducer.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.navigation;

import android.content.Context;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper;
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireUrlBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuestionnaireNavigationReducer_Factory implements Factory<QuestionnaireNavigationReducer> {
  private final Provider<Context> contextProvider;

  private final Provider<QuestionnaireUrlBuilder> questionnaireUrlBuilderProvider;

  private final Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider;

  private QuestionnaireNavigationReducer_Factory(Provider<Context> contextProvider,
      Provider<QuestionnaireUrlBuilder> questionnaireUrlBuilderProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider) {
    {
      ReaperInternal.logMethodEntry(-6057090936747524007L);
      this.contextProvider = contextProvider;
      this.questionnaireUrlBuilderProvider = questionnaireUrlBuilderProvider;
      this.analyticsMapperProvider = analyticsMapperProvider;
    }
  }

  @Override
  public QuestionnaireNavigationReducer get() {
    // Arguments are evaluated left to right, so the Context provider is queried first. If an
    // earlier provider throws, the later ones are never called and no reducer is built.
    return newInstance(contextProvider.get(), questionnaireUrlBuilderProvider.get(), analyticsMapperProvider.get());
  }

  public static QuestionnaireNavigationReducer_Factory create(Provider<Context> contextProvider,
      Provider<QuestionnaireUrlBuilder> questionnaireUrlBuilderProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider) {
    return new QuestionnaireNavigationReducer_Factory(contextProvider, questionnaireUrlBuilderProvider, analyticsMapperProvider);
  }

  public static QuestionnaireNavigationReducer newInstance(Context context,
      QuestionnaireUrlBuilder questionnaireUrlBuilder, QuestionnaireAnalyticsMapper analyticsMapper) {
    // Usable directly when the three dependencies are already in hand.
    return new QuestionnaireNavigationReducer(context, questionnaireUrlBuilder, analyticsMapper);
  }
}
