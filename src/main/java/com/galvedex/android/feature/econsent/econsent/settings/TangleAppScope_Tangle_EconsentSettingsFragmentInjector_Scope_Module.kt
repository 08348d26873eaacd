/*
 * Dagger module that Anvil contributes to TangleAppScope. It adds one entry to a multibound map of
 * classes. The entry's key is EconsentSettingsFragment's class and its value is the AppScope class
 * object.
 */
package com.galvedex.android.feature.econsent.econsent.settings

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@ContributesTo(scope = TangleAppScope::class)
@StabilityInferred(parameters = 1)
@Module
public object TangleAppScope_Tangle_EconsentSettingsFragmentInjector_Scope_Module {
  @ClassKey(EconsentSettingsFragment::class)
  @IntoMap
  @Provides
  public fun provideEconsentSettingsFragmentScope(): Class<*> = AppScope::class.java
  /**
   * Runs once, on first use of the Kotlin object, and not on each provide call.
   */
  init {
      ReaperInternal.logMethodEntry(-5810683974230097809L)
      ReaperInternal.logMethodEntry(-5810683974230097809L)
  }
}
