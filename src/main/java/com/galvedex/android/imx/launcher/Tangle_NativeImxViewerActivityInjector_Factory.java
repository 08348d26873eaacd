/*
 * Creates Tangle_NativeImxViewerActivityInjector objects that wrap the members injector for NativeImxViewerActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.imx.launcher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_NativeImxViewerActivityInjector_Factory implements Factory<Tangle_NativeImxViewerActivityInjector> {
  private final Provider<MembersInjector<NativeImxViewerActivity>> injectorProvider;

  public Tangle_NativeImxViewerActivityInjector_Factory(
      Provider<MembersInjector<NativeImxViewerActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_NativeImxViewerActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_NativeImxViewerActivityInjector_Factory create(
      Provider<MembersInjector<NativeImxViewerActivity>> injectorProvider) {
    return new Tangle_NativeImxViewerActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_NativeImxViewerActivityInjector newInstance(
      MembersInjector<NativeImxViewerActivity> injector) {
    return new Tangle_NativeImxViewerActivityInjector(injector);
  }
}
