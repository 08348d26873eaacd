/*
 * Builds QuestionnaireViewStateReducer objects from two providers, one for a HiddenQuestionHelper
 * and one for a Context. get() resolves both and passes them to newInstance, which calls the
 * reducer's constructor directly. The static create is how the factory is built from providers.
 */
package com.galvedex.android.miso.questionnaire.impl.views;

import android.content.Context;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuestionnaireViewStateReducer_Factory implements Factory<QuestionnaireViewStateReducer> {
  private final Provider<HiddenQuestionHelper> hiddenQuestionHelperProvider;

  private final Provider<Context> contextProvider;

  public QuestionnaireViewStateReducer_Factory(
      Provider<HiddenQuestionHelper> hiddenQuestionHelperProvider, Provider<Context> contextProvider
  ) {
    ReaperInternal.logMethodEntry(-548733144121136188L);
    this.hiddenQuestionHelperProvider = hiddenQuestionHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public QuestionnaireViewStateReducer get() {
    // The helper is resolved before the context, matching the parameter order of newInstance and
    // the constructor. Each call yields a new reducer, and whether its helper is new or shared
    // depends on that provider's scope.
    return newInstance(hiddenQuestionHelperProvider.get(), contextProvider.get());
  }


    public static QuestionnaireViewStateReducer_Factory create(
      Provider<HiddenQuestionHelper> hiddenQuestionHelperProvider, Provider<Context> contextProvider
  ) {
    return new QuestionnaireViewStateReducer_Factory(hiddenQuestionHelperProvider, contextProvider);
  }


    public static QuestionnaireViewStateReducer newInstance(HiddenQuestionHelper hiddenQuestionHelper,
      Context context) {
    return new QuestionnaireViewStateReducer(hiddenQuestionHelper, context);
  }
}
