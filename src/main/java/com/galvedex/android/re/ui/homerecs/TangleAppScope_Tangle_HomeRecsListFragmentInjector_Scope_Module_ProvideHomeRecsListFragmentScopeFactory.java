/*
 * Supplies the Class value that the HomeRecsListFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.re.ui.homerecs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_HomeRecsListFragmentInjector_Scope_Module_ProvideHomeRecsListFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideHomeRecsListFragmentScope();
  }

  public static Class<?> provideHomeRecsListFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_HomeRecsListFragmentInjector_Scope_Module.INSTANCE.provideHomeRecsListFragmentScope());
  }
}
