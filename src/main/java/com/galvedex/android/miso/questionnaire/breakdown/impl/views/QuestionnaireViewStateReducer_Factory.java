/*
 * Supplies QuestionnaireViewStateReducer objects to Dagger. create stores providers for the hidden
 * question helper, the feature manager and a Context. Each get resolves them in that order and
 * passes them to newInstance, which calls the reducer's constructor. The helper is requested by
 * its interface type HiddenQuestionHelper, so the binding, not this factory, decides which
 * implementation arrives.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.views;

import android.content.Context;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.miso.questionnaire.breakdown.pub.HiddenQuestionHelper;
import com.galvedex.android.miso.questionnaire.experimentation.MisoQuestionnaireFeatureManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuestionnaireViewStateReducer_Factory implements Factory<QuestionnaireViewStateReducer> {
  private final Provider<HiddenQuestionHelper> hiddenQuestionHelperProvider;

  private final Provider<MisoQuestionnaireFeatureManager> featureManagerProvider;

  private final Provider<Context> contextProvider;

  private QuestionnaireViewStateReducer_Factory(
      Provider<HiddenQuestionHelper> hiddenQuestionHelperProvider,
      Provider<MisoQuestionnaireFeatureManager> featureManagerProvider,
      Provider<Context> contextProvider) {
    // Logs entry through ReaperInternal; the providers are kept as given, with no null check.
    ReaperInternal.logMethodEntry(7844496388603089007L);
    this.hiddenQuestionHelperProvider = hiddenQuestionHelperProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public QuestionnaireViewStateReducer get() {
    // Three lookups per call, left to right, and a new reducer each time.
    return newInstance(hiddenQuestionHelperProvider.get(), featureManagerProvider.get(), contextProvider.get());
  }

  public static QuestionnaireViewStateReducer_Factory create(
      Provider<HiddenQuestionHelper> hiddenQuestionHelperProvider,
      Provider<MisoQuestionnaireFeatureManager> featureManagerProvider,
      Provider<Context> contextProvider) {
    return new QuestionnaireViewStateReducer_Factory(hiddenQuestionHelperProvider, featureManagerProvider, contextProvider);
  }

  public static QuestionnaireViewStateReducer newInstance(
      HiddenQuestionHelper hiddenQuestionHelper,
      MisoQuestionnaireFeatureManager featureManager, Context context) {
    return new QuestionnaireViewStateReducer(hiddenQuestionHelper, featureManager, context);
  }
}
