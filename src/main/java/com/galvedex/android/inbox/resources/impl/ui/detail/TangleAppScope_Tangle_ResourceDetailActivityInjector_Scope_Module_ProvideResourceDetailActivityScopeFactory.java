/*
 * Supplies the Class value that the ResourceDetailActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.inbox.resources.impl.ui.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ResourceDetailActivityInjector_Scope_Module_ProvideResourceDetailActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideResourceDetailActivityScope();
  }

  public static Class<?> provideResourceDetailActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ResourceDetailActivityInjector_Scope_Module.INSTANCE.provideResourceDetailActivityScope());
  }
}
