/*
 * Supplies the Class value that the ZSSDialogFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.zim.share.sheet.impl.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ZSSDialogFragmentInjector_Scope_Module_ProvideZSSDialogFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideZSSDialogFragmentScope();
  }

  public static Class<?> provideZSSDialogFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ZSSDialogFragmentInjector_Scope_Module.INSTANCE.provideZSSDialogFragmentScope());
  }
}
