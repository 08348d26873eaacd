/*
 * Supplies the Class value that the NativeBethCopilotActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.conversationalai.impl.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_NativeBethCopilotActivityInjector_Scope_Module_ProvideNativeBethCopilotActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideNativeBethCopilotActivityScope();
  }

  public static Class<?> provideNativeBethCopilotActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_NativeBethCopilotActivityInjector_Scope_Module.INSTANCE.provideNativeBethCopilotActivityScope());
  }
}
