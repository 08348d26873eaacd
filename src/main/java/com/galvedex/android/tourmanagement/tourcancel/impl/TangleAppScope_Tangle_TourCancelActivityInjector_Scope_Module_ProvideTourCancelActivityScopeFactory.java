/*
 * Supplies the Class value that the TourCancelActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.tourmanagement.tourcancel.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_TourCancelActivityInjector_Scope_Module_ProvideTourCancelActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideTourCancelActivityScope();
  }

  public static Class<?> provideTourCancelActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_TourCancelActivityInjector_Scope_Module.INSTANCE.provideTourCancelActivityScope());
  }
}
