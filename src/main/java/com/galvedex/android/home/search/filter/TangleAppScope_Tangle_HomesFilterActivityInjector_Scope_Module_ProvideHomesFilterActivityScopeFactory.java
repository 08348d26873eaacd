/*
 * Supplies the Class value that the HomesFilterActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.home.search.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_HomesFilterActivityInjector_Scope_Module_ProvideHomesFilterActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideHomesFilterActivityScope();
  }

  public static Class<?> provideHomesFilterActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_HomesFilterActivityInjector_Scope_Module.INSTANCE.provideHomesFilterActivityScope());
  }
}
