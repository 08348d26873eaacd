/*
 * The injector-map binding of Tangle_ProfileSettingsFragmentInjector: the
 * scope's component hands ProfileSettingsFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.feature.app.settings.fragments.profile

import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(InternalApplicationScope::class)
public interface Tangle_ProfileSettingsFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(ProfileSettingsFragment::class)
  public fun bindProfileSettingsFragment(injector: Tangle_ProfileSettingsFragmentInjector): TangleInjector<*>
}
