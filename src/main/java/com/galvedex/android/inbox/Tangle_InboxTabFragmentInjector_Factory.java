/*
 * Creates Tangle_InboxTabFragmentInjector objects that wrap the members injector for InboxTabFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.inbox;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_InboxTabFragmentInjector_Factory implements Factory<Tangle_InboxTabFragmentInjector> {
  private final Provider<MembersInjector<InboxTabFragment>> injectorProvider;

  public Tangle_InboxTabFragmentInjector_Factory(
      Provider<MembersInjector<InboxTabFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_InboxTabFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_InboxTabFragmentInjector_Factory create(
      Provider<MembersInjector<InboxTabFragment>> injectorProvider) {
    return new Tangle_InboxTabFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_InboxTabFragmentInjector newInstance(
      MembersInjector<InboxTabFragment> injector) {
    return new Tangle_InboxTabFragmentInjector(injector);
  }
}
