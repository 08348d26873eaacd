/*
 * Builds Tangle_PushNotificationPermissionFragmentInjector objects by wrapping a MembersInjector
 * for PushNotificationPermissionFragment. get pulls the injector from the held provider at call
 * time and passes it to newInstance, so each get call constructs a new wrapper. create and
 * newInstance let callers build the factory or the wrapper without calling the constructor.
 */
package com.galvedex.android.onboarding.legacy.notifications;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_PushNotificationPermissionFragmentInjector_Factory implements Factory<Tangle_PushNotificationPermissionFragmentInjector> {
  private final Provider<MembersInjector<PushNotificationPermissionFragment>> injectorProvider;

  public Tangle_PushNotificationPermissionFragmentInjector_Factory(
      Provider<MembersInjector<PushNotificationPermissionFragment>> injectorProvider) {
    ReaperInternal.logMethodEntry(-1597621724567095394L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_PushNotificationPermissionFragmentInjector get() {
    // The provider is read here and not in the constructor, so the injector is resolved only when
    // a wrapper is requested.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_PushNotificationPermissionFragmentInjector_Factory create(
      Provider<MembersInjector<PushNotificationPermissionFragment>> injectorProvider) {
    return new Tangle_PushNotificationPermissionFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_PushNotificationPermissionFragmentInjector newInstance(
      MembersInjector<PushNotificationPermissionFragment> injector) {
    return new Tangle_PushNotificationPermissionFragmentInjector(injector);
  }
}
