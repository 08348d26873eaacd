/*
 * Dagger members injector that fills the two package-private dependency fields of
 * DebugServerPreferenceActivity. injectMembers pulls one instance from each provider and passes it
 * to the matching static helper, which assigns the field directly. Both helpers can also be called
 * without a provider.
 */
package com.galvedex.android.debug;

import com.galvedex.android.debug.url.ZettingzUrlManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DebugServerPreferenceActivity_MembersInjector implements MembersInjector<DebugServerPreferenceActivity> {
  private final Provider<ZettingzUrlManager> zettingzUrlManagerProvider;

  private final Provider<AppStateReset> appStateResetProvider;

  public DebugServerPreferenceActivity_MembersInjector(
      Provider<ZettingzUrlManager> zettingzUrlManagerProvider,
      Provider<AppStateReset> appStateResetProvider) {
    this.zettingzUrlManagerProvider = zettingzUrlManagerProvider;
    this.appStateResetProvider = appStateResetProvider;
  }

  @Override
  public void injectMembers(DebugServerPreferenceActivity instance) {
    // Each call to injectMembers calls get() on both providers, in this order. Whether that
    // returns a shared or a new instance depends on how the providers were bound.
    injectZettingzUrlManager(instance, zettingzUrlManagerProvider.get());
    injectAppStateReset(instance, appStateResetProvider.get());
  }

  public static void injectZettingzUrlManager(
      DebugServerPreferenceActivity instance, ZettingzUrlManager zettingzUrlManager) {
    // Direct field assignment works only because the field is package-private and this class is in
    // the same package.
    instance.zettingzUrlManager = zettingzUrlManager;
  }

  public static void injectAppStateReset(
      DebugServerPreferenceActivity instance, AppStateReset appStateReset) {
    instance.appStateReset = appStateReset;
  }
}
