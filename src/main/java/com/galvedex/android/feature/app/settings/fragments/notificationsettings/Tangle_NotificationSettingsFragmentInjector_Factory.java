/*
 * Creates Tangle_NotificationSettingsFragmentInjector objects that wrap the members injector for NotificationSettingsFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.feature.app.settings.fragments.notificationsettings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory holding a provider of the fragment's members injector; it caches no injector.
 */
public final class Tangle_NotificationSettingsFragmentInjector_Factory implements Factory<Tangle_NotificationSettingsFragmentInjector> {
  private final Provider<MembersInjector<NotificationSettingsFragment>> injectorProvider;

  public Tangle_NotificationSettingsFragmentInjector_Factory(
      Provider<MembersInjector<NotificationSettingsFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_NotificationSettingsFragmentInjector get() {
    // Each call builds a new wrapper from the provider's current members injector, so two calls to
    // get return two objects.
    return newInstance(injectorProvider.get());
  }

  /**
   * Only stores the provider; nothing is fetched until get is called.
   */
  public static Tangle_NotificationSettingsFragmentInjector_Factory create(
      Provider<MembersInjector<NotificationSettingsFragment>> injectorProvider) {
    return new Tangle_NotificationSettingsFragmentInjector_Factory(injectorProvider);
  }

  /**
   * Builds the wrapper directly from a members injector, without going through the provider.
   */
  public static Tangle_NotificationSettingsFragmentInjector newInstance(
      MembersInjector<NotificationSettingsFragment> injector) {
    return new Tangle_NotificationSettingsFragmentInjector(injector);
  }
}
