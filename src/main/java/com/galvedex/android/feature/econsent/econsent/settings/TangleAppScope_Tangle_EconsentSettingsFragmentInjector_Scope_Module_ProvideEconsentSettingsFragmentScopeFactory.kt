/*
 * Dagger factory for the map value declared in the scope module. Both get and the static
 * provideEconsentSettingsFragmentScope return the module's AppScope class object. The checkNotNull
 * wrapper throws with the given message if the module returns null, so a null never becomes the
 * value.
 */
package com.galvedex.android.feature.econsent.econsent.settings

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
public object TangleAppScope_Tangle_EconsentSettingsFragmentInjector_Scope_Module_ProvideEconsentSettingsFragmentScopeFactory
    : Factory<Class<*>> {
  public override fun `get`(): Class<*> = provideEconsentSettingsFragmentScope()

  @JvmStatic
  public fun provideEconsentSettingsFragmentScope(): Class<*> =
      Preconditions.checkNotNull(TangleAppScope_Tangle_EconsentSettingsFragmentInjector_Scope_Module.provideEconsentSettingsFragmentScope(),
      "Cannot return null from a non-@Nullable @Provides method")

  init {
      ReaperInternal.logMethodEntry(-8190495454922746623L)
      ReaperInternal.logMethodEntry(-8190495454922746623L)
  }
}
