/*
 * Supplies the Class value that the InboxTabFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.inbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_InboxTabFragmentInjector_Scope_Module_ProvideInboxTabFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideInboxTabFragmentScope();
  }

  public static Class<?> provideInboxTabFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_InboxTabFragmentInjector_Scope_Module.INSTANCE.provideInboxTabFragmentScope());
  }
}
