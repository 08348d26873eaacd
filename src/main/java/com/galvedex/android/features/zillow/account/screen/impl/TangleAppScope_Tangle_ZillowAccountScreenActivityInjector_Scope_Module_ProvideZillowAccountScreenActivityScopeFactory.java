/*
 * Supplies the Class value that the ZillowAccountScreenActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.features.zillow.account.screen.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ZillowAccountScreenActivityInjector_Scope_Module_ProvideZillowAccountScreenActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideZillowAccountScreenActivityScope();
  }

  public static Class<?> provideZillowAccountScreenActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ZillowAccountScreenActivityInjector_Scope_Module.INSTANCE.provideZillowAccountScreenActivityScope());
  }
}
