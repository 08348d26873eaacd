/*
 * Follows the same shape as the AvatarToolbar injector factory, but for ZillowWebViewFragment.
 * create keeps a provider of the fragment's MembersInjector, and get wraps a freshly requested
 * injector in a new Tangle_ZillowWebViewFragmentInjector through newInstance.
 */
package com.galvedex.android.ui.base;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_ZillowWebViewFragmentInjector_Factory implements Factory<Tangle_ZillowWebViewFragmentInjector> {
  /**
   * Held as a provider so that the injector is resolved lazily, once per get call.
   */
  private final Provider<MembersInjector<ZillowWebViewFragment>> injectorProvider;

  public Tangle_ZillowWebViewFragmentInjector_Factory(
      Provider<MembersInjector<ZillowWebViewFragment>> injectorProvider) {
    ReaperInternal.logMethodEntry(-1524212438982480292L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ZillowWebViewFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ZillowWebViewFragmentInjector_Factory create(
      Provider<MembersInjector<ZillowWebViewFragment>> injectorProvider) {
    return new Tangle_ZillowWebViewFragmentInjector_Factory(injectorProvider);
  }

  /**
   * Bypasses the provider entirely, for callers that already hold the fragment's MembersInjector.
   */
  public static Tangle_ZillowWebViewFragmentInjector newInstance(
      MembersInjector<ZillowWebViewFragment> injector) {
    return new Tangle_ZillowWebViewFragmentInjector(injector);
  }
}
