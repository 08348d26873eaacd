/*
 * Creates Tangle_UserSettingsFragmentInjector objects that wrap the members injector for UserSettingsFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.feature.app.settings.fragments.usersettings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_UserSettingsFragmentInjector_Factory implements Factory<Tangle_UserSettingsFragmentInjector> {
  private final Provider<MembersInjector<UserSettingsFragment>> injectorProvider;

  public Tangle_UserSettingsFragmentInjector_Factory(
      Provider<MembersInjector<UserSettingsFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_UserSettingsFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_UserSettingsFragmentInjector_Factory create(
      Provider<MembersInjector<UserSettingsFragment>> injectorProvider) {
    return new Tangle_UserSettingsFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_UserSettingsFragmentInjector newInstance(
      MembersInjector<UserSettingsFragment> injector) {
    return new Tangle_UserSettingsFragmentInjector(injector);
  }
}
