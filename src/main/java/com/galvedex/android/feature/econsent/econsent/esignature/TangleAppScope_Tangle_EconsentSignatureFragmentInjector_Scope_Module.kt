/*
 * Maps EconsentSignatureFragment to the AppScope class. Anvil merges this module into
 * TangleAppScope components, where Dagger stores the returned class under the fragment's class
 * key.
 */
package com.galvedex.android.feature.econsent.econsent.esignature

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
public object TangleAppScope_Tangle_EconsentSignatureFragmentInjector_Scope_Module {
  @Provides
  @ClassKey(EconsentSignatureFragment::class)
  @IntoMap
  public fun provideEconsentSignatureFragmentScope(): Class<*> = AppScope::class.java
}
