/*
 * Supplies the AppScope class for the disclosure fragment's map entry as a Dagger Factory. get
 * delegates to the static method, which calls the module's provider and throws with the given
 * message if it returned null.
 */
package com.galvedex.android.feature.econsent.econsent.disclosure

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
public object TangleAppScope_Tangle_EconsentDisclosureFragmentInjector_Scope_Module_ProvideEconsentDisclosureFragmentScopeFactory:
    Factory<Class<*>> {
  public override fun `get`(): Class<*> = provideEconsentDisclosureFragmentScope()

  @JvmStatic
  public fun provideEconsentDisclosureFragmentScope(): Class<*> =
      Preconditions.checkNotNull(TangleAppScope_Tangle_EconsentDisclosureFragmentInjector_Scope_Module.provideEconsentDisclosureFragmentScope(),
          "Cannot return null from a non-@Nullable @Provides method")
}
