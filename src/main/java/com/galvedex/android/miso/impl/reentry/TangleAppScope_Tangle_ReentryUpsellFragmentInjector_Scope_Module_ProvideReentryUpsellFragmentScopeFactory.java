/*
 * Supplies the Class value that the ReentryUpsellFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.miso.impl.reentry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ReentryUpsellFragmentInjector_Scope_Module_ProvideReentryUpsellFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideReentryUpsellFragmentScope();
  }

  public static Class<?> provideReentryUpsellFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ReentryUpsellFragmentInjector_Scope_Module.INSTANCE.provideReentryUpsellFragmentScope());
  }
}
