/*
 * Builds Tangle_ViewAllApplicationActivityInjector objects around the MembersInjector for
 * ViewAllApplicationActivity, one per get call. The injector comes from a provider stored at
 * construction. newInstance performs the actual wrapping, so callers that already hold an injector
 * can skip the provider.
 */
package com.galvedex.android.re.ui.renterhub;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_ViewAllApplicationActivityInjector_Factory implements Factory<Tangle_ViewAllApplicationActivityInjector> {
  private final Provider<MembersInjector<ViewAllApplicationActivity>> injectorProvider;

  public Tangle_ViewAllApplicationActivityInjector_Factory(
      Provider<MembersInjector<ViewAllApplicationActivity>> injectorProvider) {
    // Reports constructor entry to ReaperInternal; the long is a fixed id.
    ReaperInternal.logMethodEntry(7789130438784217937L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ViewAllApplicationActivityInjector get() {
    // A new wrapper each call; nothing is cached in this factory.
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
