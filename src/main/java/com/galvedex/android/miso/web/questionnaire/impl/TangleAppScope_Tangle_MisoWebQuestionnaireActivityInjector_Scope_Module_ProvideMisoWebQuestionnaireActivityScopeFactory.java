/*
 * Supplies the Class value that the MisoWebQuestionnaireActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.miso.web.questionnaire.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_MisoWebQuestionnaireActivityInjector_Scope_Module_ProvideMisoWebQuestionnaireActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideMisoWebQuestionnaireActivityScope();
  }

  public static Class<?> provideMisoWebQuestionnaireActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_MisoWebQuestionnaireActivityInjector_Scope_Module.INSTANCE.provideMisoWebQuestionnaireActivityScope());
  }
}
