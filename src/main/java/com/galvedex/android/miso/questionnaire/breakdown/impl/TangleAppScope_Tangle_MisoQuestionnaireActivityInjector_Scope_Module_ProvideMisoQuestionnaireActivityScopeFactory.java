/*
 * Exposes as a Dagger factory the Class value from provideMisoQuestionnaireActivityScope on the
 * module's INSTANCE singleton. get delegates to the static method, which rejects a null result.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_MisoQuestionnaireActivityInjector_Scope_Module_ProvideMisoQuestionnaireActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideMisoQuestionnaireActivityScope();
  }

  public static Class<?> provideMisoQuestionnaireActivityScope() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null Class.
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_MisoQuestionnaireActivityInjector_Scope_Module.INSTANCE.provideMisoQuestionnaireActivityScope());
  }
}
