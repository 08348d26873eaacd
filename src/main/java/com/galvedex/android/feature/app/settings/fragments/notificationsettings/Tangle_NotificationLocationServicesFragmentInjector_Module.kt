/*
 * The injector-map binding of Tangle_NotificationLocationServicesFragmentInjector: the
 * scope's component hands NotificationLocationServicesFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_NotificationLocationServicesFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(NotificationLocationServicesFragment::class)
  public fun bindNotificationLocationServicesFragment(injector: Tangle_NotificationLocationServicesFragmentInjector): TangleInjector<*>
}
