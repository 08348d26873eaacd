/*
 * Supplies the Class value that the SearchTabContainerFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.re.ui.homesearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_SearchTabContainerFragmentInjector_Scope_Module_ProvideSearchTabContainerFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideSearchTabContainerFragmentScope();
  }

  public static Class<?> provideSearchTabContainerFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_SearchTabContainerFragmentInjector_Scope_Module.INSTANCE.provideSearchTabContainerFragmentScope());
  }
}
