/*
 * The injector-map binding of Tangle_PushNotificationPermissionFragmentInjector: the
 * scope's component hands PushNotificationPermissionFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.onboarding.legacy.notifications

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_PushNotificationPermissionFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(PushNotificationPermissionFragment::class)
  public fun bindPushNotificationPermissionFragment(injector: Tangle_PushNotificationPermissionFragmentInjector): TangleInjector<*>
}
