/*
 * Supplies the Class value that the SplashScreenActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.splashscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_SplashScreenActivityInjector_Scope_Module_ProvideSplashScreenActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideSplashScreenActivityScope();
  }

  public static Class<?> provideSplashScreenActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_SplashScreenActivityInjector_Scope_Module.INSTANCE.provideSplashScreenActivityScope());
  }
}
