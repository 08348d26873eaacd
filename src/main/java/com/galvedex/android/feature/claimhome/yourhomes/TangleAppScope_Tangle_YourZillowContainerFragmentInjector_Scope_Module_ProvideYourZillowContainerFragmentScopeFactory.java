/*
 * Serves, as a Dagger Factory, the Class produced by the matching scope method on its module's
 * singleton. The factory holds no state, and checkNotNullFromProvides throws if that method
 * returns null.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_YourZillowContainerFragmentInjector_Scope_Module_ProvideYourZillowContainerFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideYourZillowContainerFragmentScope();
  }

  public static Class<?> provideYourZillowContainerFragmentScope() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_YourZillowContainerFragmentInjector_Scope_Module.INSTANCE.provideYourZillowContainerFragmentScope());
  }
}
