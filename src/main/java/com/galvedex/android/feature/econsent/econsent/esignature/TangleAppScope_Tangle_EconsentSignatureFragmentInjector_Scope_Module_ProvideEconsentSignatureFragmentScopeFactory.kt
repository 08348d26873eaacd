/*
 * Exposes the signature fragment's AppScope entry as a Dagger Factory. get calls the static
 * method, which takes the class from the module and throws with the given message if that call
 * returned null.
 */
package com.galvedex.android.feature.econsent.econsent.esignature

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
public object TangleAppScope_Tangle_EconsentSignatureFragmentInjector_Scope_Module_ProvideEconsentSignatureFragmentScopeFactory:
    Factory<Class<*>> {
  public override fun `get`(): Class<*> = provideEconsentSignatureFragmentScope()

  @JvmStatic
  public fun provideEconsentSignatureFragmentScope(): Class<*> =
      Preconditions.checkNotNull(TangleAppScope_Tangle_EconsentSignatureFragmentInjector_Scope_Module.provideEconsentSignatureFragmentScope(),
          "Cannot return null from a non-@Nullable @Provides method")
}
