/*
 * The injector-map binding of Tangle_EconsentSettingsFragmentInjector: the
 * scope's component hands EconsentSettingsFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.feature.econsent.econsent.settings

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_EconsentSettingsFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(EconsentSettingsFragment::class)
  public fun bindEconsentSettingsFragment(injector: Tangle_EconsentSettingsFragmentInjector): TangleInjector<*>
}
