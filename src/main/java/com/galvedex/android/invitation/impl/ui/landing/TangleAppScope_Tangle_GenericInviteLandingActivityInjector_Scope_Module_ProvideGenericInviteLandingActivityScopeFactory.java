/*
 * Supplies the Class value that the GenericInviteLandingActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.invitation.impl.ui.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_GenericInviteLandingActivityInjector_Scope_Module_ProvideGenericInviteLandingActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideGenericInviteLandingActivityScope();
  }

  public static Class<?> provideGenericInviteLandingActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_GenericInviteLandingActivityInjector_Scope_Module.INSTANCE.provideGenericInviteLandingActivityScope());
  }
}
