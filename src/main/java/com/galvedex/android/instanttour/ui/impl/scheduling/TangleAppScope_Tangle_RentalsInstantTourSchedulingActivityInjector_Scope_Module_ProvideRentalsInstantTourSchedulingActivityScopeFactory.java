/*
 * Supplies the Class value that the RentalsInstantTourSchedulingActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.instanttour.ui.impl.scheduling;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_RentalsInstantTourSchedulingActivityInjector_Scope_Module_ProvideRentalsInstantTourSchedulingActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideRentalsInstantTourSchedulingActivityScope();
  }

  public static Class<?> provideRentalsInstantTourSchedulingActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_RentalsInstantTourSchedulingActivityInjector_Scope_Module.INSTANCE.provideRentalsInstantTourSchedulingActivityScope());
  }
}
