/*
 * Supplies the Class value that the AgentDirectoryActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.agentdirectory.impl.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_AgentDirectoryActivityInjector_Scope_Module_ProvideAgentDirectoryActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideAgentDirectoryActivityScope();
  }

  public static Class<?> provideAgentDirectoryActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_AgentDirectoryActivityInjector_Scope_Module.INSTANCE.provideAgentDirectoryActivityScope());
  }
}
