/*
 * Registers AppScope as the scope class for EconsentDisclosureFragment. Anvil adds this module to
 * components of TangleAppScope, and Dagger puts the returned class into a map keyed by the
 * fragment class.
 */
package com.galvedex.android.feature.econsent.econsent.disclosure

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@StabilityInferred(parameters = 1)
@ContributesTo(
  scope = TangleAppScope::class,
)
public object TangleAppScope_Tangle_EconsentDisclosureFragmentInjector_Scope_Module {
  @Provides
  @ClassKey(EconsentDisclosureFragment::class)
  @IntoMap
  public fun provideEconsentDisclosureFragmentScope(): Class<*> = AppScope::class.java
}
