/*
 * Supplies the Class value that the PropertyTagSheetFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.feature.savehomes.ui.tags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_PropertyTagSheetFragmentInjector_Scope_Module_ProvidePropertyTagSheetFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return providePropertyTagSheetFragmentScope();
  }

  public static Class<?> providePropertyTagSheetFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_PropertyTagSheetFragmentInjector_Scope_Module.INSTANCE.providePropertyTagSheetFragmentScope());
  }
}
