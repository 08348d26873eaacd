/*
 * Creates Tangle_PropertyTagSheetFragmentInjector objects that wrap the members injector for PropertyTagSheetFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.feature.savehomes.ui.tags;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_PropertyTagSheetFragmentInjector_Factory implements Factory<Tangle_PropertyTagSheetFragmentInjector> {
  private final Provider<MembersInjector<PropertyTagSheetFragment>> injectorProvider;

  public Tangle_PropertyTagSheetFragmentInjector_Factory(
      Provider<MembersInjector<PropertyTagSheetFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_PropertyTagSheetFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_PropertyTagSheetFragmentInjector_Factory create(
      Provider<MembersInjector<PropertyTagSheetFragment>> injectorProvider) {
    return new Tangle_PropertyTagSheetFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_PropertyTagSheetFragmentInjector newInstance(
      MembersInjector<PropertyTagSheetFragment> injector) {
    return new Tangle_PropertyTagSheetFragmentInjector(injector);
  }
}
