/*
 * Exposes, as a Dagger factory, the Class object that the module's singleton INSTANCE returns as
 * the AvatarToolbar scope. checkNotNullFromProvides makes get throw rather than hand out null.
 */
package com.galvedex.android.ui.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_AvatarToolbarInjector_Scope_Module_ProvideAvatarToolbarScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideAvatarToolbarScope();
  }

  public static Class<?> provideAvatarToolbarScope() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_AvatarToolbarInjector_Scope_Module.INSTANCE.provideAvatarToolbarScope());
  }
}
