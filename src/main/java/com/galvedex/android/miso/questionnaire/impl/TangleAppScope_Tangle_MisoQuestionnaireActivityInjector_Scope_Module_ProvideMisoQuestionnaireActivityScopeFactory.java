/*
 * Supplies the Class value that the MisoQuestionnaireActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.miso.questionnaire.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_MisoQuestionnaireActivityInjector_Scope_Module_ProvideMisoQuestionnaireActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideMisoQuestionnaireActivityScope();
  }

  public static Class<?> provideMisoQuestionnaireActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_MisoQuestionnaireActivityInjector_Scope_Module.INSTANCE.provideMisoQuestionnaireActivityScope());
  }
}
