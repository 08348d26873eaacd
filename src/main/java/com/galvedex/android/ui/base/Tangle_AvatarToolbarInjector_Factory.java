/*
 * Creates Tangle_AvatarToolbarInjector objects. Each one wraps a MembersInjector for
 * AvatarToolbar, taken from the stored provider at the moment get is called.
 */
package com.galvedex.android.ui.base;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_AvatarToolbarInjector_Factory implements Factory<Tangle_AvatarToolbarInjector> {
  private final Provider<MembersInjector<AvatarToolbar>> injectorProvider;

  public Tangle_AvatarToolbarInjector_Factory(
      Provider<MembersInjector<AvatarToolbar>> injectorProvider) {
    ReaperInternal.logMethodEntry(-8596791860627582484L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_AvatarToolbarInjector get() {
    // The injector is fetched on each call, not in the constructor, so building this factory does
    // not yet force the AvatarToolbar injector to be created.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_AvatarToolbarInjector_Factory create(
      Provider<MembersInjector<AvatarToolbar>> injectorProvider) {
    return new Tangle_AvatarToolbarInjector_Factory(injectorProvider);
  }

  public static Tangle_AvatarToolbarInjector newInstance(
      MembersInjector<AvatarToolbar> injector) {
    return new Tangle_AvatarToolbarInjector(injector);
  }
}
