/*
 * Supplies the Class value that the CYOLLandingActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.invitation.impl.ui.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_CYOLLandingActivityInjector_Scope_Module_ProvideCYOLLandingActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideCYOLLandingActivityScope();
  }

  public static Class<?> provideCYOLLandingActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_CYOLLandingActivityInjector_Scope_Module.INSTANCE.provideCYOLLandingActivityScope());
  }
}
