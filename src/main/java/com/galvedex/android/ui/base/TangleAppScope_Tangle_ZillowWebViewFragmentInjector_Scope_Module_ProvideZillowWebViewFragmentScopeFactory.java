/*
 * Supplies the Class value that the ZillowWebViewFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.ui.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ZillowWebViewFragmentInjector_Scope_Module_ProvideZillowWebViewFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideZillowWebViewFragmentScope();
  }

  public static Class<?> provideZillowWebViewFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ZillowWebViewFragmentInjector_Scope_Module.INSTANCE.provideZillowWebViewFragmentScope());
  }
}
