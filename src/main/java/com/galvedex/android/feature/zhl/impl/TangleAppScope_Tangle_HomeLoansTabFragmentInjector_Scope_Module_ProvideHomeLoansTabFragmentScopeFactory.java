/*
 * Supplies the Class value that the HomeLoansTabFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.feature.zhl.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_HomeLoansTabFragmentInjector_Scope_Module_ProvideHomeLoansTabFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideHomeLoansTabFragmentScope();
  }

  public static Class<?> provideHomeLoansTabFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_HomeLoansTabFragmentInjector_Scope_Module.INSTANCE.provideHomeLoansTabFragmentScope());
  }
}
