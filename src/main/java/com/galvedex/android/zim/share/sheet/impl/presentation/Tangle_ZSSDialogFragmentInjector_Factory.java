/*
 * Creates Tangle_ZSSDialogFragmentInjector objects that wrap the members injector for ZSSDialogFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.zim.share.sheet.impl.presentation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_ZSSDialogFragmentInjector_Factory implements Factory<Tangle_ZSSDialogFragmentInjector> {
  private final Provider<MembersInjector<ZSSDialogFragment>> injectorProvider;

  public Tangle_ZSSDialogFragmentInjector_Factory(
      Provider<MembersInjector<ZSSDialogFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ZSSDialogFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ZSSDialogFragmentInjector_Factory create(
      Provider<MembersInjector<ZSSDialogFragment>> injectorProvider) {
    return new Tangle_ZSSDialogFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_ZSSDialogFragmentInjector newInstance(
      MembersInjector<ZSSDialogFragment> injector) {
    return new Tangle_ZSSDialogFragmentInjector(injector);
  }
}
