/*
 * Supplies the Class value that the HdpMapFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.maps.hdp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_HdpMapFragmentInjector_Scope_Module_ProvideHdpMapFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideHdpMapFragmentScope();
  }

  public static Class<?> provideHdpMapFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_HdpMapFragmentInjector_Scope_Module.INSTANCE.provideHdpMapFragmentScope());
  }
}
