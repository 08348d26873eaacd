/*
 * Records in a Dagger map keyed by class that NotificationLocationServicesFragment belongs to
 * AppScope. The entry is contributed to the TangleAppScope component, so a lookup by the
 * fragment's class returns the scope class.
 */
package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
public object TangleAppScope_Tangle_NotificationLocationServicesFragmentInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(NotificationLocationServicesFragment::class)
  public fun provideNotificationLocationServicesFragmentScope(): Class<*> = AppScope::class.java
}
