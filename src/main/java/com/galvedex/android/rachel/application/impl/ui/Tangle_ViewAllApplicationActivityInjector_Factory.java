/*
 * Creates Tangle_ViewAllApplicationActivityInjector objects that wrap the members injector for ViewAllApplicationActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.rachel.application.impl.ui;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_ViewAllApplicationActivityInjector_Factory implements Factory<Tangle_ViewAllApplicationActivityInjector> {
  private final Provider<MembersInjector<ViewAllApplicationActivity>> injectorProvider;

  public Tangle_ViewAllApplicationActivityInjector_Factory(
      Provider<MembersInjector<ViewAllApplicationActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ViewAllApplicationActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ViewAllApplicationActivityInjector_Factory create(
      Provider<MembersInjector<ViewAllApplicationActivity>> injectorProvider) {
    return new Tangle_ViewAllApplicationActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_ViewAllApplicationActivityInjector newInstance(
      MembersInjector<ViewAllApplicationActivity> injector) {
    return new Tangle_ViewAllApplicationActivityInjector(injector);
  }
}
