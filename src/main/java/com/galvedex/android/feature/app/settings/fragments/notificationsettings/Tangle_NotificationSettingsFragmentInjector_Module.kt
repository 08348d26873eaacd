/*
 * The injector-map binding of Tangle_NotificationSettingsFragmentInjector: the
 * scope's component hands NotificationSettingsFragment's member injector to TangleGraph through this map entry.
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
public interface Tangle_NotificationSettingsFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(NotificationSettingsFragment::class)
  public fun bindNotificationSettingsFragment(injector: Tangle_NotificationSettingsFragmentInjector): TangleInjector<*>
}
