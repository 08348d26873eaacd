/*
 * Supplies the Class value that the ZgTourTmpDetailFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.tourmanagement.tmp.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ZgTourTmpDetailFragmentInjector_Scope_Module_ProvideZgTourTmpDetailFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideZgTourTmpDetailFragmentScope();
  }

  public static Class<?> provideZgTourTmpDetailFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ZgTourTmpDetailFragmentInjector_Scope_Module.INSTANCE.provideZgTourTmpDetailFragmentScope());
  }
}
