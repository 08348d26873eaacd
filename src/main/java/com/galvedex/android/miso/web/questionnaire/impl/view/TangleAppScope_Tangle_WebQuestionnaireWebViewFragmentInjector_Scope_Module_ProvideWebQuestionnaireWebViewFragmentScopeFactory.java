/*
 * Supplies the Class value that the WebQuestionnaireWebViewFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.miso.web.questionnaire.impl.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_WebQuestionnaireWebViewFragmentInjector_Scope_Module_ProvideWebQuestionnaireWebViewFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideWebQuestionnaireWebViewFragmentScope();
  }

  public static Class<?> provideWebQuestionnaireWebViewFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_WebQuestionnaireWebViewFragmentInjector_Scope_Module.INSTANCE.provideWebQuestionnaireWebViewFragmentScope());
  }
}
