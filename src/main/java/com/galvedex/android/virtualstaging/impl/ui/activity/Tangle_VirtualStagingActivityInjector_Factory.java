/*
 * Creates Tangle_VirtualStagingActivityInjector objects that wrap the members injector for VirtualStagingActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.virtualstaging.impl.ui.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_VirtualStagingActivityInjector_Factory implements Factory<Tangle_VirtualStagingActivityInjector> {
  private final Provider<MembersInjector<VirtualStagingActivity>> injectorProvider;

  public Tangle_VirtualStagingActivityInjector_Factory(
      Provider<MembersInjector<VirtualStagingActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_VirtualStagingActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_VirtualStagingActivityInjector_Factory create(
      Provider<MembersInjector<VirtualStagingActivity>> injectorProvider) {
    return new Tangle_VirtualStagingActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_VirtualStagingActivityInjector newInstance(
      MembersInjector<VirtualStagingActivity> injector) {
    return new Tangle_VirtualStagingActivityInjector(injector);
  }
}
