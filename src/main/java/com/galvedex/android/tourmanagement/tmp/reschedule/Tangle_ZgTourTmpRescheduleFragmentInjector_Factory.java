/*
 * Creates Tangle_ZgTourTmpRescheduleFragmentInjector objects that wrap the members injector for ZgTourTmpRescheduleFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.tourmanagement.tmp.reschedule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for the injector wrapper. create builds the factory from a provider, and newInstance
 * builds an injector directly from a members injector.
 */
public final class Tangle_ZgTourTmpRescheduleFragmentInjector_Factory implements Factory<Tangle_ZgTourTmpRescheduleFragmentInjector> {
  /**
   * Held from construction and read again on every get call.
   */
  private final Provider<MembersInjector<ZgTourTmpRescheduleFragment>> injectorProvider;

  public Tangle_ZgTourTmpRescheduleFragmentInjector_Factory(
      Provider<MembersInjector<ZgTourTmpRescheduleFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ZgTourTmpRescheduleFragmentInjector get() {
    // Each get asks the provider for the members injector and wraps it in a new injector object,
    // so every call returns a distinct instance.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ZgTourTmpRescheduleFragmentInjector_Factory create(
      Provider<MembersInjector<ZgTourTmpRescheduleFragment>> injectorProvider) {
    return new Tangle_ZgTourTmpRescheduleFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_ZgTourTmpRescheduleFragmentInjector newInstance(
      MembersInjector<ZgTourTmpRescheduleFragment> injector) {
    return new Tangle_ZgTourTmpRescheduleFragmentInjector(injector);
  }
}
