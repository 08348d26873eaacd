/*
 * Supplies the Class key for the search dialog fragment injector's scope by asking the module
 * singleton, and Preconditions throws a NullPointerException if the module returns null.
 */
package com.galvedex.android.ui.base.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_SearchDialogFragmentInjector_Scope_Module_ProvideSearchDialogFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideSearchDialogFragmentScope();
  }

  public static Class<?> provideSearchDialogFragmentScope() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_SearchDialogFragmentInjector_Scope_Module.INSTANCE.provideSearchDialogFragmentScope());
  }
}
