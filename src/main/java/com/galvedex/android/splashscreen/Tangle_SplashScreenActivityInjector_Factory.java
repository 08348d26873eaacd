/*
 * Creates Tangle_SplashScreenActivityInjector objects that wrap the members injector for SplashScreenActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.splashscreen;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_SplashScreenActivityInjector_Factory implements Factory<Tangle_SplashScreenActivityInjector> {
  private final Provider<MembersInjector<SplashScreenActivity>> injectorProvider;

  public Tangle_SplashScreenActivityInjector_Factory(
      Provider<MembersInjector<SplashScreenActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_SplashScreenActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_SplashScreenActivityInjector_Factory create(
      Provider<MembersInjector<SplashScreenActivity>> injectorProvider) {
    return new Tangle_SplashScreenActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_SplashScreenActivityInjector newInstance(
      MembersInjector<SplashScreenActivity> injector) {
    return new Tangle_SplashScreenActivityInjector(injector);
  }
}
