/*
 * Creates Tangle_ShareSheetFragmentInjector objects that wrap the members injector for ShareSheetFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.ui.base.share;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_ShareSheetFragmentInjector_Factory implements Factory<Tangle_ShareSheetFragmentInjector> {
  private final Provider<MembersInjector<ShareSheetFragment>> injectorProvider;

  public Tangle_ShareSheetFragmentInjector_Factory(
      Provider<MembersInjector<ShareSheetFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ShareSheetFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ShareSheetFragmentInjector_Factory create(
      Provider<MembersInjector<ShareSheetFragment>> injectorProvider) {
    return new Tangle_ShareSheetFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_ShareSheetFragmentInjector newInstance(
      MembersInjector<ShareSheetFragment> injector) {
    return new Tangle_ShareSheetFragmentInjector(injector);
  }
}
