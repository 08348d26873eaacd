/*
 * Supplies the Class value that the TourQuestionnaireFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.touring.questionnaire.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_TourQuestionnaireFragmentInjector_Scope_Module_ProvideTourQuestionnaireFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideTourQuestionnaireFragmentScope();
  }

  public static Class<?> provideTourQuestionnaireFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_TourQuestionnaireFragmentInjector_Scope_Module.INSTANCE.provideTourQuestionnaireFragmentScope());
  }
}
