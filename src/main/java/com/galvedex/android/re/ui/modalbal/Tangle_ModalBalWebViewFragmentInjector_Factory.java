/*
 * Dagger factory that builds Tangle_ModalBalWebViewFragmentInjector objects around a
 * MembersInjector for ModalBalWebViewFragment. The injector comes from a stored provider that is
 * resolved on each get(). It is then passed through newInstance to the constructor, so every call
 * creates a new wrapper.
 */
package com.galvedex.android.re.ui.modalbal;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_ModalBalWebViewFragmentInjector_Factory
    implements Factory<Tangle_ModalBalWebViewFragmentInjector> {
  private final Provider<MembersInjector<ModalBalWebViewFragment>> injectorProvider;

  /**
   * Only records method entry and keeps the provider; the MembersInjector is not requested until
   * get().
   */
  public Tangle_ModalBalWebViewFragmentInjector_Factory(
      Provider<MembersInjector<ModalBalWebViewFragment>> injectorProvider) {ReaperInternal.logMethodEntry(-2153886850768609268L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ModalBalWebViewFragmentInjector get() {
    // Fetches the injector from the provider on each call instead of caching it in a field.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ModalBalWebViewFragmentInjector_Factory create(
      Provider<MembersInjector<ModalBalWebViewFragment>> injectorProvider) {
    return new Tangle_ModalBalWebViewFragmentInjector_Factory(injectorProvider);
  }

  /**
   * Proxies {@link Tangle_ModalBalWebViewFragmentInjector#Tangle_ModalBalWebViewFragmentInjector(MembersInjector)}.
   */
  public static Tangle_ModalBalWebViewFragmentInjector newInstance(
      MembersInjector<ModalBalWebViewFragment> injector) {
    return new Tangle_ModalBalWebViewFragmentInjector(injector);
  }
}
