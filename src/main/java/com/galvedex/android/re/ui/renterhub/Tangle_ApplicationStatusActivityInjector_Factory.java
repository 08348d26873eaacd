/*
 * Produces Tangle_ApplicationStatusActivityInjector instances around the MembersInjector for
 * ApplicationStatusActivity. The single provider is stored at construction and queried on every
 * get, and newInstance does the wrapping, so repeated get calls give distinct wrappers.
 */
package com.galvedex.android.re.ui.renterhub;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_ApplicationStatusActivityInjector_Factory implements Factory<Tangle_ApplicationStatusActivityInjector> {
  private final Provider<MembersInjector<ApplicationStatusActivity>> injectorProvider;

  public Tangle_ApplicationStatusActivityInjector_Factory(
      Provider<MembersInjector<ApplicationStatusActivity>> injectorProvider) {
    // Logs constructor entry through ReaperInternal; the long is a fixed id.
    ReaperInternal.logMethodEntry(5317322256530625698L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ApplicationStatusActivityInjector get() {
    // Resolving the provider here, not in the constructor, defers the injector lookup until a
    // wrapper is requested.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ApplicationStatusActivityInjector_Factory create(
      Provider<MembersInjector<ApplicationStatusActivity>> injectorProvider) {
    return new Tangle_ApplicationStatusActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_ApplicationStatusActivityInjector newInstance(
      MembersInjector<ApplicationStatusActivity> injector) {
    return new Tangle_ApplicationStatusActivityInjector(injector);
  }
}
