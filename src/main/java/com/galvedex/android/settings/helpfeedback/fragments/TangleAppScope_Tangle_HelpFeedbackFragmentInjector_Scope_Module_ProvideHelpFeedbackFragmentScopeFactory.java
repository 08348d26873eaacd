/*
 * Supplies the Class value that the HelpFeedbackFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.settings.helpfeedback.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_HelpFeedbackFragmentInjector_Scope_Module_ProvideHelpFeedbackFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideHelpFeedbackFragmentScope();
  }

  public static Class<?> provideHelpFeedbackFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_HelpFeedbackFragmentInjector_Scope_Module.INSTANCE.provideHelpFeedbackFragmentScope());
  }
}
