/*
 * Produces Tangle_UpdatesTabComposeFragmentInjector objects, each wrapping a MembersInjector for
 * UpdatesTabComposeFragment. The injector comes from a Provider held by the factory. get resolves
 * it at call time and hands it to newInstance, and create is the static way to build the factory
 * around that provider.
 */
package com.galvedex.android.re.ui.updates;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_UpdatesTabComposeFragmentInjector_Factory implements Factory<Tangle_UpdatesTabComposeFragmentInjector> {
  private final Provider<MembersInjector<UpdatesTabComposeFragment>> injectorProvider;

  public Tangle_UpdatesTabComposeFragmentInjector_Factory(
      Provider<MembersInjector<UpdatesTabComposeFragment>> injectorProvider) {
    ReaperInternal.logMethodEntry(3770748568874982530L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_UpdatesTabComposeFragmentInjector get() {
    // A new wrapper is built on each call; whether the inner injector is shared between wrappers
    // depends on what injectorProvider returns.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_UpdatesTabComposeFragmentInjector_Factory create(
      Provider<MembersInjector<UpdatesTabComposeFragment>> injectorProvider) {
    return new Tangle_UpdatesTabComposeFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_UpdatesTabComposeFragmentInjector newInstance(
      MembersInjector<UpdatesTabComposeFragment> injector) {
    return new Tangle_UpdatesTabComposeFragmentInjector(injector);
  }
}
