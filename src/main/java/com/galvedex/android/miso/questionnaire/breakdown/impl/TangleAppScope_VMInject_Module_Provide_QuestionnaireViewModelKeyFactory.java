/*
 * Exposes the ViewModel class key from provide_QuestionnaireViewModelKey on the module's INSTANCE
 * singleton. Each get repeats the lookup and fails on null.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_VMInject_Module_Provide_QuestionnaireViewModelKeyFactory implements Factory<Class<? extends ViewModel>> {
  @Override
  public Class<? extends ViewModel> get() {
    return provide_QuestionnaireViewModelKey();
  }

  public static Class<? extends ViewModel> provide_QuestionnaireViewModelKey() {
    // A null key from the module surfaces here as an exception instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(TangleAppScope_VMInject_Module.INSTANCE.provide_QuestionnaireViewModelKey());
  }
}
