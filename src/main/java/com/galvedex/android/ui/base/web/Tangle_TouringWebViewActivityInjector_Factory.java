/*
 * Dagger factory for Tangle_TouringWebViewActivityInjector. create wraps a provider of the
 * TouringWebViewActivity members injector, and get resolves that provider and hands the injector
 * to newInstance, which constructs a new wrapper each time.
 */
package com.galvedex.android.ui.base.web;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_TouringWebViewActivityInjector_Factory implements Factory<Tangle_TouringWebViewActivityInjector> {
  private final Provider<MembersInjector<TouringWebViewActivity>> injectorProvider;

  public Tangle_TouringWebViewActivityInjector_Factory(
      Provider<MembersInjector<TouringWebViewActivity>> injectorProvider) {
    ReaperInternal.logMethodEntry(-6150264443362272837L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_TouringWebViewActivityInjector get() {
    // Nothing is cached here, so each get() builds a separate wrapper around whatever injector the
    // provider returns at that moment.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_TouringWebViewActivityInjector_Factory create(
      Provider<MembersInjector<TouringWebViewActivity>> injectorProvider) {
    return new Tangle_TouringWebViewActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_TouringWebViewActivityInjector newInstance(
      MembersInjector<TouringWebViewActivity> injector) {
    return new Tangle_TouringWebViewActivityInjector(injector);
  }
}
