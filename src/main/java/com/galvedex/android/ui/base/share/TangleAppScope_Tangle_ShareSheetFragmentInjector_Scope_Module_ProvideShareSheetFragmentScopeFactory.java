/*
 * Supplies the Class value that the ShareSheetFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.ui.base.share;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ShareSheetFragmentInjector_Scope_Module_ProvideShareSheetFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideShareSheetFragmentScope();
  }

  public static Class<?> provideShareSheetFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ShareSheetFragmentInjector_Scope_Module.INSTANCE.provideShareSheetFragmentScope());
  }
}
