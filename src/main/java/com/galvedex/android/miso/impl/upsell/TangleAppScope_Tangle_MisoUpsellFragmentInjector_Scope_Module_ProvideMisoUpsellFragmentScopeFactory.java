/*
 * Supplies the Class value that the MisoUpsellFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.miso.impl.upsell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_MisoUpsellFragmentInjector_Scope_Module_ProvideMisoUpsellFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideMisoUpsellFragmentScope();
  }

  public static Class<?> provideMisoUpsellFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_MisoUpsellFragmentInjector_Scope_Module.INSTANCE.provideMisoUpsellFragmentScope());
  }
}
