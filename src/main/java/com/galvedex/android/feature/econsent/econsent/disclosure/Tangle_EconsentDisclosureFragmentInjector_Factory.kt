/*
 * Builds Tangle_EconsentDisclosureFragmentInjector instances for Dagger. create stores a provider
 * of the MembersInjector, and each get asks that provider for an injector and passes it to
 * newInstance, which calls the constructor, so one factory can yield many wrappers.
 */
package com.galvedex.android.feature.econsent.econsent.disclosure

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class Tangle_EconsentDisclosureFragmentInjector_Factory(
  private val injector: Provider<MembersInjector<EconsentDisclosureFragment>>,
) : Factory<Tangle_EconsentDisclosureFragmentInjector> {
  public override fun `get`(): Tangle_EconsentDisclosureFragmentInjector =
      newInstance(injector.get())

  public companion object {
    @JvmStatic
    public fun create(injector: Provider<MembersInjector<EconsentDisclosureFragment>>):
        Tangle_EconsentDisclosureFragmentInjector_Factory =
        Tangle_EconsentDisclosureFragmentInjector_Factory(injector)

    // Takes an injector that is already built, so callers can make the wrapper without a provider.
    @JvmStatic
    public fun newInstance(injector: MembersInjector<EconsentDisclosureFragment>):
        Tangle_EconsentDisclosureFragmentInjector =
        Tangle_EconsentDisclosureFragmentInjector(injector)
  }
}
