/*
 * Supplies the Class value that the HiddenHomesActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.hiddenhomes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_HiddenHomesActivityInjector_Scope_Module_ProvideHiddenHomesActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideHiddenHomesActivityScope();
  }

  public static Class<?> provideHiddenHomesActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_HiddenHomesActivityInjector_Scope_Module.INSTANCE.provideHiddenHomesActivityScope());
  }
}
