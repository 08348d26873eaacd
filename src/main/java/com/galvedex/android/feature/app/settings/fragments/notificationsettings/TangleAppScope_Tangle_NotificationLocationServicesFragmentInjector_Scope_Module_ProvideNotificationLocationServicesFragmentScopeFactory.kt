/*
 * Serves the module's fragment-scope entry through a singleton Dagger factory, where get just
 * delegates to the static method.
 */
package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_Tangle_NotificationLocationServicesFragmentInjector_Scope_Module_ProvideNotificationLocationServicesFragmentScopeFactory :
    Factory<Class<*>> {
  override fun `get`(): Class<*> = provideNotificationLocationServicesFragmentScope()

  @JvmStatic
  public fun provideNotificationLocationServicesFragmentScope(): Class<*> =
      Preconditions.checkNotNull(TangleAppScope_Tangle_NotificationLocationServicesFragmentInjector_Scope_Module.provideNotificationLocationServicesFragmentScope(),
      "Cannot return null from a non-@Nullable @Provides method")
}
