/*
 * Creates Tangle_ProfileSettingsFragmentInjector objects that wrap the members injector for ProfileSettingsFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.feature.app.settings.fragments.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_ProfileSettingsFragmentInjector_Factory implements Factory<Tangle_ProfileSettingsFragmentInjector> {
  private final Provider<MembersInjector<ProfileSettingsFragment>> injectorProvider;

  public Tangle_ProfileSettingsFragmentInjector_Factory(
      Provider<MembersInjector<ProfileSettingsFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ProfileSettingsFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ProfileSettingsFragmentInjector_Factory create(
      Provider<MembersInjector<ProfileSettingsFragment>> injectorProvider) {
    return new Tangle_ProfileSettingsFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_ProfileSettingsFragmentInjector newInstance(
      MembersInjector<ProfileSettingsFragment> injector) {
    return new Tangle_ProfileSettingsFragmentInjector(injector);
  }
}
