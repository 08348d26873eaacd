/*
 * The injector-map binding of Tangle_UserSettingsFragmentInjector: the
 * scope's component hands UserSettingsFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.feature.app.settings.fragments.usersettings

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_UserSettingsFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(UserSettingsFragment::class)
  public fun bindUserSettingsFragment(injector: Tangle_UserSettingsFragmentInjector): TangleInjector<*>
}
