/*
 * Supplies the Class value that the UpdatesTabComposeFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.re.ui.updates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_UpdatesTabComposeFragmentInjector_Scope_Module_ProvideUpdatesTabComposeFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideUpdatesTabComposeFragmentScope();
  }

  public static Class<?> provideUpdatesTabComposeFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_UpdatesTabComposeFragmentInjector_Scope_Module.INSTANCE.provideUpdatesTabComposeFragmentScope());
  }
}
