/*
 * Supplies the Class value that the RealEstateMapFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.re.ui.homesmapscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_RealEstateMapFragmentInjector_Scope_Module_ProvideRealEstateMapFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideRealEstateMapFragmentScope();
  }

  public static Class<?> provideRealEstateMapFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_RealEstateMapFragmentInjector_Scope_Module.INSTANCE.provideRealEstateMapFragmentScope());
  }
}
