/*
 * Creates Tangle_ResourceDetailActivityInjector objects that wrap the members injector for ResourceDetailActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.inbox.resources.impl.ui.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_ResourceDetailActivityInjector_Factory implements Factory<Tangle_ResourceDetailActivityInjector> {
  private final Provider<MembersInjector<ResourceDetailActivity>> injectorProvider;

  public Tangle_ResourceDetailActivityInjector_Factory(
      Provider<MembersInjector<ResourceDetailActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ResourceDetailActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ResourceDetailActivityInjector_Factory create(
      Provider<MembersInjector<ResourceDetailActivity>> injectorProvider) {
    return new Tangle_ResourceDetailActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_ResourceDetailActivityInjector newInstance(
      MembersInjector<ResourceDetailActivity> injector) {
    return new Tangle_ResourceDetailActivityInjector(injector);
  }
}
